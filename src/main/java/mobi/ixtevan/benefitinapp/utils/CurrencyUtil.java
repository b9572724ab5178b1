/*
 * Keeps one static table from string keys to Currency objects and answers lookups against it. The
 * table is filled once, when the class is first initialised, with keys and one constructor
 * argument per entry produced by Application.decrypt, plus Android string resource ids for the
 * rest. validate is the single membership test. The three lookup methods call it first and return
 * null for an unknown key, and two of them turn a resource id on the matching Currency into text
 * through the caller's Context. getCurrenciesTextArrayList walks every value to build a list of
 * display strings, and no method here writes to the table after it is built.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.data.Currency;

/**
 * Every member is static, so no instance is needed. A Context is passed in per call rather than
 * stored, so the table holds only resource ids and strings, and text is resolved in whatever
 * locale and configuration the given Context carries.
 */
public class CurrencyUtil {
    /**
     * Built with double-brace initialisation: an anonymous HashMap subclass whose instance
     * initializer runs the put calls below during static initialisation of CurrencyUtil. The JVM
     * runs class initialisation once, so the table is complete before any method below can read
     * it. If Application.decrypt or a Currency constructor throws here, the JVM reports
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     * HashMap keeps only the last value for equal keys, so two rows whose decrypted keys are equal
     * leave just the later Currency in the table.
     */
    static HashMap<String, Currency> currencyHashMap = new HashMap<String, Currency>(){{
        // Each row calls Application.decrypt twice, once for the map key and once for the second
        // Currency argument, so class loading does two decrypt calls per row. The three int
        // arguments named R.string are compile-time resource ids, resolved to text only later
        // through a Context. This first group passes 3 as the fourth argument; what that number
        // means is defined inside Currency.
        put(Application.decrypt(""), new Currency(R.string.jod, Application.decrypt(""), R.string.jod_name, 3, R.string.jod_value));
        put(Application.decrypt(""), new Currency(R.string.bhd, Application.decrypt(""), R.string.bhd_name, 3, R.string.bhd_value));
        put(Application.decrypt(""), new Currency(R.string.iqd, Application.decrypt(""), R.string.iqd_name, 3, R.string.iqd_value));
        put(Application.decrypt(""), new Currency(R.string.kwd, Application.decrypt(""), R.string.kwd_name, 3, R.string.kwd_value));


        // This group and most of the rows below pass 2 as the fourth argument. The blank lines
        // between groups have no effect on the map, whose iteration order comes from key hashes,
        // not from the order of the put calls.
        put(Application.decrypt(""), new Currency(R.string.lbp, Application.decrypt(""), R.string.lbp_name, 2, R.string.lbp_value));
        put(Application.decrypt(""), new Currency(R.string.qar, Application.decrypt(""), R.string.qar_name, 2, R.string.qar_value));
        put(Application.decrypt(""), new Currency(R.string.sar, Application.decrypt(""), R.string.sar_name, 2, R.string.sar_value));
        put(Application.decrypt(""), new Currency(R.string.aed, Application.decrypt(""), R.string.aed_name, 2, R.string.aed_value));
        put(Application.decrypt(""), new Currency(R.string.usd, Application.decrypt(""), R.string.usd_name, 2, R.string.usd_value));
        put(Application.decrypt(""), new Currency(R.string.eur, Application.decrypt(""), R.string.eur_name, 2, R.string.eur_value));

        // From here the rows follow the alphabetical order of their resource names, which again
        // affects neither lookup nor the order of the list built by getCurrenciesTextArrayList.
        put(Application.decrypt(""), new Currency(R.string.afn, Application.decrypt(""), R.string.afn_name, 2, R.string.afn_value));
        // Unlike its neighbours, this row's first and fifth resource ids carry a _code suffix
        // while the third is all_name, so keep all three ids matched to the resources file when
        // editing it.
        put(Application.decrypt(""), new Currency(R.string.all_code, Application.decrypt(""), R.string.all_name, 2, R.string.all_code_value));
        put(Application.decrypt(""), new Currency(R.string.amd, Application.decrypt(""), R.string.amd_name, 2, R.string.amd_value));
        put(Application.decrypt(""), new Currency(R.string.ang, Application.decrypt(""), R.string.ang_name, 2, R.string.ang_value));
        put(Application.decrypt(""), new Currency(R.string.aoa, Application.decrypt(""), R.string.aoa_name, 2, R.string.aoa_value));
        put(Application.decrypt(""), new Currency(R.string.ars, Application.decrypt(""), R.string.ars_name, 2, R.string.ars_value));
        put(Application.decrypt(""), new Currency(R.string.aud, Application.decrypt(""), R.string.aud_name, 2, R.string.aud_value));
        put(Application.decrypt(""), new Currency(R.string.awg, Application.decrypt(""), R.string.awg_name, 2, R.string.awg_value));
        put(Application.decrypt(""), new Currency(R.string.azn, Application.decrypt(""), R.string.azn_name, 2, R.string.azn_value));
        put(Application.decrypt(""), new Currency(R.string.bam, Application.decrypt(""), R.string.bam_name, 2, R.string.bam_value));
        put(Application.decrypt(""), new Currency(R.string.bdt, Application.decrypt(""), R.string.bdt_name, 2, R.string.bdt_value));
        put(Application.decrypt(""), new Currency(R.string.bgn, Application.decrypt(""), R.string.bgn_name, 2, R.string.bgn_value));
        // A fourth argument of 0 appears on this row and on the byr, djf, gnf, jpy, krw, pyg, rwf,
        // vuv, xaf and xof rows. Changing it only changes what Currency does with that field, not
        // the key or any lookup here.
        put(Application.decrypt(""), new Currency(R.string.bif, Application.decrypt(""), R.string.bif_name, 0, R.string.bif_value));
        put(Application.decrypt(""), new Currency(R.string.bmd, Application.decrypt(""), R.string.bmd_name, 2, R.string.bmd_value));
        put(Application.decrypt(""), new Currency(R.string.bnd, Application.decrypt(""), R.string.bnd_name, 2, R.string.bnd_value));
        put(Application.decrypt(""), new Currency(R.string.bob, Application.decrypt(""), R.string.bob_name, 2, R.string.bob_value));
        put(Application.decrypt(""), new Currency(R.string.bov, Application.decrypt(""), R.string.bov_name, 2, R.string.bov_value));
        put(Application.decrypt(""), new Currency(R.string.brl, Application.decrypt(""), R.string.brl_name, 2, R.string.brl_value));
        put(Application.decrypt(""), new Currency(R.string.bsd, Application.decrypt(""), R.string.bsd_name, 2, R.string.bsd_value));
        put(Application.decrypt(""), new Currency(R.string.btn, Application.decrypt(""), R.string.btn_name, 2, R.string.btn_value));
        put(Application.decrypt(""), new Currency(R.string.bwp, Application.decrypt(""), R.string.bwp_name, 2, R.string.bwp_value));
        put(Application.decrypt(""), new Currency(R.string.byn, Application.decrypt(""), R.string.byn_name, 2, R.string.byn_value));
        put(Application.decrypt(""), new Currency(R.string.byr, Application.decrypt(""), R.string.byr_name, 0, R.string.byr_value));
        put(Application.decrypt(""), new Currency(R.string.bzd, Application.decrypt(""), R.string.bzd_name, 2, R.string.bzd_value));
        put(Application.decrypt(""), new Currency(R.string.cad, Application.decrypt(""), R.string.cad_name, 2, R.string.cad_value));
        put(Application.decrypt(""), new Currency(R.string.cdf, Application.decrypt(""), R.string.cdf_name, 2, R.string.cdf_value));
        put(Application.decrypt(""), new Currency(R.string.che, Application.decrypt(""), R.string.che_name, 2, R.string.che_value));
        put(Application.decrypt(""), new Currency(R.string.chf, Application.decrypt(""), R.string.chf_name, 2, R.string.chf_value));
        put(Application.decrypt(""), new Currency(R.string.chw, Application.decrypt(""), R.string.chw_name, 2, R.string.chw_value));
        put(Application.decrypt(""), new Currency(R.string.clf, Application.decrypt(""), R.string.clf_name, 2, R.string.clf_value));
        put(Application.decrypt(""), new Currency(R.string.clp, Application.decrypt(""), R.string.clp_name, 2, R.string.clp_value));
        put(Application.decrypt(""), new Currency(R.string.cny, Application.decrypt(""), R.string.cny_name, 2, R.string.cny_value));
        put(Application.decrypt(""), new Currency(R.string.cop, Application.decrypt(""), R.string.cop_name, 2, R.string.cop_value));
        put(Application.decrypt(""), new Currency(R.string.cou, Application.decrypt(""), R.string.cou_name, 2, R.string.cou_value));
        put(Application.decrypt(""), new Currency(R.string.crc, Application.decrypt(""), R.string.crc_name, 2, R.string.crc_value));
        put(Application.decrypt(""), new Currency(R.string.cuc, Application.decrypt(""), R.string.cuc_name, 2, R.string.cuc_value));
        put(Application.decrypt(""), new Currency(R.string.cup, Application.decrypt(""), R.string.cup_name, 2, R.string.cup_value));
        put(Application.decrypt(""), new Currency(R.string.cve, Application.decrypt(""), R.string.cve_name, 2, R.string.cve_value));
        put(Application.decrypt(""), new Currency(R.string.czk, Application.decrypt(""), R.string.czk_name, 2, R.string.czk_value));
        put(Application.decrypt(""), new Currency(R.string.djf, Application.decrypt(""), R.string.djf_name, 0, R.string.djf_value));
        put(Application.decrypt(""), new Currency(R.string.dkk, Application.decrypt(""), R.string.dkk_name, 2, R.string.dkk_value));
        put(Application.decrypt(""), new Currency(R.string.dop, Application.decrypt(""), R.string.dop_name, 2, R.string.dop_value));
        put(Application.decrypt(""), new Currency(R.string.dzd, Application.decrypt(""), R.string.dzd_name, 2, R.string.dzd_value));
        put(Application.decrypt(""), new Currency(R.string.egp, Application.decrypt(""), R.string.egp_name, 2, R.string.egp_value));
        put(Application.decrypt(""), new Currency(R.string.ern, Application.decrypt(""), R.string.ern_name, 2, R.string.ern_value));
        put(Application.decrypt(""), new Currency(R.string.etb, Application.decrypt(""), R.string.etb_name, 2, R.string.etb_value));
        put(Application.decrypt(""), new Currency(R.string.fjd, Application.decrypt(""), R.string.fjd_name, 2, R.string.fjd_value));
        put(Application.decrypt(""), new Currency(R.string.fkp, Application.decrypt(""), R.string.fkp_name, 2, R.string.fkp_value));
        put(Application.decrypt(""), new Currency(R.string.gbp, Application.decrypt(""), R.string.gbp_name, 2, R.string.gbp_value));
        put(Application.decrypt(""), new Currency(R.string.gel, Application.decrypt(""), R.string.gel_name, 2, R.string.gel_value));
        put(Application.decrypt(""), new Currency(R.string.ghs, Application.decrypt(""), R.string.ghs_name, 2, R.string.ghs_value));
        put(Application.decrypt(""), new Currency(R.string.gip, Application.decrypt(""), R.string.gip_name, 2, R.string.gip_value));
        put(Application.decrypt(""), new Currency(R.string.gmd, Application.decrypt(""), R.string.gmd_name, 2, R.string.gmd_value));
        put(Application.decrypt(""), new Currency(R.string.gnf, Application.decrypt(""), R.string.gnf_name, 0, R.string.gnf_value));
        put(Application.decrypt(""), new Currency(R.string.gtq, Application.decrypt(""), R.string.gtq_name, 2, R.string.gtq_value));
        put(Application.decrypt(""), new Currency(R.string.gyd, Application.decrypt(""), R.string.gyd_name, 2, R.string.gyd_value));
        put(Application.decrypt(""), new Currency(R.string.hkd, Application.decrypt(""), R.string.hkd_name, 2, R.string.hkd_value));
        put(Application.decrypt(""), new Currency(R.string.hnl, Application.decrypt(""), R.string.hnl_name, 2, R.string.hnl_value));
        put(Application.decrypt(""), new Currency(R.string.hrk, Application.decrypt(""), R.string.hrk_name, 2, R.string.hrk_value));
        put(Application.decrypt(""), new Currency(R.string.htg, Application.decrypt(""), R.string.htg_name, 2, R.string.htg_value));
        put(Application.decrypt(""), new Currency(R.string.huf, Application.decrypt(""), R.string.huf_name, 2, R.string.huf_value));
        put(Application.decrypt(""), new Currency(R.string.idr, Application.decrypt(""), R.string.idr_name, 2, R.string.idr_value));
        put(Application.decrypt(""), new Currency(R.string.ils, Application.decrypt(""), R.string.ils_name, 2, R.string.ils_value));
        put(Application.decrypt(""), new Currency(R.string.inr, Application.decrypt(""), R.string.inr_name, 2, R.string.inr_value));
        put(Application.decrypt(""), new Currency(R.string.irr, Application.decrypt(""), R.string.irr_name, 2, R.string.irr_value));
        put(Application.decrypt(""), new Currency(R.string.isk, Application.decrypt(""), R.string.isk_name, 2, R.string.isk_value));
        put(Application.decrypt(""), new Currency(R.string.jmd, Application.decrypt(""), R.string.jmd_name, 2, R.string.jmd_value));
        put(Application.decrypt(""), new Currency(R.string.jpy, Application.decrypt(""), R.string.jpy_name, 0, R.string.jpy_value));
        put(Application.decrypt(""), new Currency(R.string.kes, Application.decrypt(""), R.string.kes_name, 2, R.string.kes_value));
        put(Application.decrypt(""), new Currency(R.string.kgs, Application.decrypt(""), R.string.kgs_name, 2, R.string.kgs_value));
        put(Application.decrypt(""), new Currency(R.string.khr, Application.decrypt(""), R.string.khr_name, 2, R.string.khr_value));
        put(Application.decrypt(""), new Currency(R.string.kmf, Application.decrypt(""), R.string.kmf_name, 2, R.string.kmf_value));
        put(Application.decrypt(""), new Currency(R.string.kpw, Application.decrypt(""), R.string.kpw_name, 2, R.string.kpw_value));
        put(Application.decrypt(""), new Currency(R.string.krw, Application.decrypt(""), R.string.krw_name, 0, R.string.krw_value));
        put(Application.decrypt(""), new Currency(R.string.kyd, Application.decrypt(""), R.string.kyd_name, 2, R.string.kyd_value));
        put(Application.decrypt(""), new Currency(R.string.kzt, Application.decrypt(""), R.string.kzt_name, 2, R.string.kzt_value));
        put(Application.decrypt(""), new Currency(R.string.lak, Application.decrypt(""), R.string.lak_name, 2, R.string.lak_value));
        put(Application.decrypt(""), new Currency(R.string.lkr, Application.decrypt(""), R.string.lkr_name, 2, R.string.lkr_value));
        put(Application.decrypt(""), new Currency(R.string.lrd, Application.decrypt(""), R.string.lrd_name, 2, R.string.lrd_value));
        put(Application.decrypt(""), new Currency(R.string.lsl, Application.decrypt(""), R.string.lsl_name, 2, R.string.lsl_value));
        // Outside the first group, this row and the omr and tnd rows are the only ones passing 3
        // as the fourth argument.
        put(Application.decrypt(""), new Currency(R.string.lyd, Application.decrypt(""), R.string.lyd_name, 3, R.string.lyd_value));
        put(Application.decrypt(""), new Currency(R.string.mad, Application.decrypt(""), R.string.mad_name, 2, R.string.mad_value));
        put(Application.decrypt(""), new Currency(R.string.mdl, Application.decrypt(""), R.string.mdl_name, 2, R.string.mdl_value));
        put(Application.decrypt(""), new Currency(R.string.mga, Application.decrypt(""), R.string.mga_name, 2, R.string.mga_value));
        put(Application.decrypt(""), new Currency(R.string.mkd, Application.decrypt(""), R.string.mkd_name, 2, R.string.mkd_value));
        put(Application.decrypt(""), new Currency(R.string.mmk, Application.decrypt(""), R.string.mmk_name, 2, R.string.mmk_value));
        put(Application.decrypt(""), new Currency(R.string.mnt, Application.decrypt(""), R.string.mnt_name, 2, R.string.mnt_value));
        put(Application.decrypt(""), new Currency(R.string.mop, Application.decrypt(""), R.string.mop_name, 2, R.string.mop_value));
        put(Application.decrypt(""), new Currency(R.string.mro, Application.decrypt(""), R.string.mro_name, 2, R.string.mro_value));
        put(Application.decrypt(""), new Currency(R.string.mur, Application.decrypt(""), R.string.mur_name, 2, R.string.mur_value));
        put(Application.decrypt(""), new Currency(R.string.mvr, Application.decrypt(""), R.string.mvr_name, 2, R.string.mvr_value));
        put(Application.decrypt(""), new Currency(R.string.mwk, Application.decrypt(""), R.string.mwk_name, 2, R.string.mwk_value));
        put(Application.decrypt(""), new Currency(R.string.mxn, Application.decrypt(""), R.string.mxn_name, 2, R.string.mxn_value));
        put(Application.decrypt(""), new Currency(R.string.mxv, Application.decrypt(""), R.string.mxv_name, 2, R.string.mxv_value));
        put(Application.decrypt(""), new Currency(R.string.myr, Application.decrypt(""), R.string.myr_name, 2, R.string.myr_value));
        put(Application.decrypt(""), new Currency(R.string.mzn, Application.decrypt(""), R.string.mzn_name, 2, R.string.mzn_value));
        put(Application.decrypt(""), new Currency(R.string.nad, Application.decrypt(""), R.string.nad_name, 2, R.string.nad_value));
        put(Application.decrypt(""), new Currency(R.string.ngn, Application.decrypt(""), R.string.ngn_name, 2, R.string.ngn_value));
        put(Application.decrypt(""), new Currency(R.string.nio, Application.decrypt(""), R.string.nio_name, 2, R.string.nio_value));
        put(Application.decrypt(""), new Currency(R.string.nok, Application.decrypt(""), R.string.nok_name, 2, R.string.nok_value));
        put(Application.decrypt(""), new Currency(R.string.npr, Application.decrypt(""), R.string.npr_name, 2, R.string.npr_value));
        put(Application.decrypt(""), new Currency(R.string.nzd, Application.decrypt(""), R.string.nzd_name, 2, R.string.nzd_value));
        put(Application.decrypt(""), new Currency(R.string.omr, Application.decrypt(""), R.string.omr_name, 3, R.string.omr_value));
        put(Application.decrypt(""), new Currency(R.string.pab, Application.decrypt(""), R.string.pab_name, 2, R.string.pab_value));
        put(Application.decrypt(""), new Currency(R.string.pen, Application.decrypt(""), R.string.pen_name, 2, R.string.pen_value));
        put(Application.decrypt(""), new Currency(R.string.pgk, Application.decrypt(""), R.string.pgk_name, 2, R.string.pgk_value));
        put(Application.decrypt(""), new Currency(R.string.php, Application.decrypt(""), R.string.php_name, 2, R.string.php_value));
        put(Application.decrypt(""), new Currency(R.string.pkr, Application.decrypt(""), R.string.pkr_name, 2, R.string.pkr_value));
        put(Application.decrypt(""), new Currency(R.string.pln, Application.decrypt(""), R.string.pln_name, 2, R.string.pln_value));
        put(Application.decrypt(""), new Currency(R.string.pyg, Application.decrypt(""), R.string.pyg_name, 0, R.string.pyg_value));
        put(Application.decrypt(""), new Currency(R.string.ron, Application.decrypt(""), R.string.ron_name, 2, R.string.ron_value));
        put(Application.decrypt(""), new Currency(R.string.rsd, Application.decrypt(""), R.string.rsd_name, 2, R.string.rsd_value));
        put(Application.decrypt(""), new Currency(R.string.rub, Application.decrypt(""), R.string.rub_name, 2, R.string.rub_value));
        put(Application.decrypt(""), new Currency(R.string.rwf, Application.decrypt(""), R.string.rwf_name, 0, R.string.rwf_value));
        put(Application.decrypt(""), new Currency(R.string.sbd, Application.decrypt(""), R.string.sbd_name, 2, R.string.sbd_value));
        put(Application.decrypt(""), new Currency(R.string.scr, Application.decrypt(""), R.string.scr_name, 2, R.string.scr_value));
        put(Application.decrypt(""), new Currency(R.string.sdg, Application.decrypt(""), R.string.sdg_name, 2, R.string.sdg_value));
        put(Application.decrypt(""), new Currency(R.string.sek, Application.decrypt(""), R.string.sek_name, 2, R.string.sek_value));
        put(Application.decrypt(""), new Currency(R.string.sgd, Application.decrypt(""), R.string.sgd_name, 2, R.string.sgd_value));
        put(Application.decrypt(""), new Currency(R.string.shp, Application.decrypt(""), R.string.shp_name, 2, R.string.shp_value));
        put(Application.decrypt(""), new Currency(R.string.sll, Application.decrypt(""), R.string.sll_name, 2, R.string.sll_value));
        put(Application.decrypt(""), new Currency(R.string.sos, Application.decrypt(""), R.string.sos_name, 2, R.string.sos_value));
        put(Application.decrypt(""), new Currency(R.string.srd, Application.decrypt(""), R.string.srd_name, 2, R.string.srd_value));
        put(Application.decrypt(""), new Currency(R.string.ssp, Application.decrypt(""), R.string.ssp_name, 2, R.string.ssp_value));
        put(Application.decrypt(""), new Currency(R.string.std, Application.decrypt(""), R.string.std_name, 2, R.string.std_value));
        put(Application.decrypt(""), new Currency(R.string.svc, Application.decrypt(""), R.string.svc_name, 2, R.string.svc_value));
        put(Application.decrypt(""), new Currency(R.string.syp, Application.decrypt(""), R.string.syp_name, 2, R.string.syp_value));
        put(Application.decrypt(""), new Currency(R.string.szl, Application.decrypt(""), R.string.szl_name, 2, R.string.szl_value));
        put(Application.decrypt(""), new Currency(R.string.thb, Application.decrypt(""), R.string.thb_name, 2, R.string.thb_value));
        put(Application.decrypt(""), new Currency(R.string.tjs, Application.decrypt(""), R.string.tjs_name, 2, R.string.tjs_value));
        put(Application.decrypt(""), new Currency(R.string.tmt, Application.decrypt(""), R.string.tmt_name, 2, R.string.tmt_value));
        put(Application.decrypt(""), new Currency(R.string.tnd, Application.decrypt(""), R.string.tnd_name, 3, R.string.tnd_value));
        put(Application.decrypt(""), new Currency(R.string.top, Application.decrypt(""), R.string.top_name, 2, R.string.top_value));

        // try is a reserved word in Java, so no R.string field can be named try. This row
        // therefore uses try_code and try_code_value for its first and fifth ids, while its name
        // resource is try_name.
        put(Application.decrypt(""), new Currency(R.string.try_code, Application.decrypt(""), R.string.try_name, 2, R.string.try_code_value));
        put(Application.decrypt(""), new Currency(R.string.ttd, Application.decrypt(""), R.string.ttd_name, 2, R.string.ttd_value));
        put(Application.decrypt(""), new Currency(R.string.twd, Application.decrypt(""), R.string.twd_name, 2, R.string.twd_value));
        put(Application.decrypt(""), new Currency(R.string.tzs, Application.decrypt(""), R.string.tzs_name, 2, R.string.tzs_value));
        put(Application.decrypt(""), new Currency(R.string.uah, Application.decrypt(""), R.string.uah_name, 2, R.string.uah_value));
        put(Application.decrypt(""), new Currency(R.string.ugx, Application.decrypt(""), R.string.ugx_name, 2, R.string.ugx_value));
        put(Application.decrypt(""), new Currency(R.string.usn, Application.decrypt(""), R.string.usn_name, 2, R.string.usn_value));
        put(Application.decrypt(""), new Currency(R.string.uyi, Application.decrypt(""), R.string.uyi_name, 2, R.string.uyi_value));
        put(Application.decrypt(""), new Currency(R.string.uyu, Application.decrypt(""), R.string.uyu_name, 2, R.string.uyu_value));
        put(Application.decrypt(""), new Currency(R.string.uzs, Application.decrypt(""), R.string.uzs_name, 2, R.string.uzs_value));
        put(Application.decrypt(""), new Currency(R.string.vef, Application.decrypt(""), R.string.vef_name, 2, R.string.vef_value));
        put(Application.decrypt(""), new Currency(R.string.vnd, Application.decrypt(""), R.string.vnd_name, 2, R.string.vnd_value));
        put(Application.decrypt(""), new Currency(R.string.vuv, Application.decrypt(""), R.string.vuv_name, 0, R.string.vuv_value));
        put(Application.decrypt(""), new Currency(R.string.wst, Application.decrypt(""), R.string.wst_name, 2, R.string.wst_value));
        put(Application.decrypt(""), new Currency(R.string.xaf, Application.decrypt(""), R.string.xaf_name, 0, R.string.xaf_value));
        put(Application.decrypt(""), new Currency(R.string.xag, Application.decrypt(""), R.string.xag_name, 2, R.string.xag_value));
        put(Application.decrypt(""), new Currency(R.string.xau, Application.decrypt(""), R.string.xau_name, 2, R.string.xau_value));
        put(Application.decrypt(""), new Currency(R.string.xba, Application.decrypt(""), R.string.xba_name, 2, R.string.xba_value));
        put(Application.decrypt(""), new Currency(R.string.xbb, Application.decrypt(""), R.string.xbb_name, 2, R.string.xbb_value));
        put(Application.decrypt(""), new Currency(R.string.xbc, Application.decrypt(""), R.string.xbc_name, 2, R.string.xbc_value));
        put(Application.decrypt(""), new Currency(R.string.xbd, Application.decrypt(""), R.string.xbd_name, 2, R.string.xbd_value));
        put(Application.decrypt(""), new Currency(R.string.xcd, Application.decrypt(""), R.string.xcd_name, 2, R.string.xcd_value));
        put(Application.decrypt(""), new Currency(R.string.xdr, Application.decrypt(""), R.string.xdr_name, 2, R.string.xdr_value));
        put(Application.decrypt(""), new Currency(R.string.xof, Application.decrypt(""), R.string.xof_name, 0, R.string.xof_value));
        put(Application.decrypt(""), new Currency(R.string.xpd, Application.decrypt(""), R.string.xpd_name, 2, R.string.xpd_value));
        put(Application.decrypt(""), new Currency(R.string.xpf, Application.decrypt(""), R.string.xpf_name, 2, R.string.xpf_value));
        put(Application.decrypt(""), new Currency(R.string.xpt, Application.decrypt(""), R.string.xpt_name, 2, R.string.xpt_value));
        put(Application.decrypt(""), new Currency(R.string.xsu, Application.decrypt(""), R.string.xsu_name, 2, R.string.xsu_value));
        put(Application.decrypt(""), new Currency(R.string.xua, Application.decrypt(""), R.string.xua_name, 2, R.string.xua_value));
        put(Application.decrypt(""), new Currency(R.string.yer, Application.decrypt(""), R.string.yer_name, 2, R.string.yer_value));
        put(Application.decrypt(""), new Currency(R.string.zar, Application.decrypt(""), R.string.zar_name, 2, R.string.zar_value));
        put(Application.decrypt(""), new Currency(R.string.zmw, Application.decrypt(""), R.string.zmw_name, 2, R.string.zmw_value));
        // A new row must be added inside this initializer block so that it exists once class
        // initialisation ends. Its decrypted key must differ from every other key, or the new row
        // will replace that entry.
        put(Application.decrypt(""), new Currency(R.string.zwl, Application.decrypt(""), R.string.zwl_name, 2, R.string.zwl_value));
    }};

    /**
     * Membership test shared by the three lookup methods: it returns true only when the exact
     * string is a key of the table. Matching uses String.equals, so a value that differs only in
     * case or in surrounding spaces does not match. A null argument does not throw, because
     * HashMap accepts null keys, and it matches only if a null key was stored.
     */
    public static boolean validate(String currencyCode) {
        return currencyHashMap.containsKey(currencyCode);

    }

    /**
     * Builds a fresh list on each call, with one display string per table value, by resolving each
     * Currency's getCurrencyName resource id through the given Context. The list size equals the
     * table size. Its order follows HashMap iteration, which is neither the order of the put calls
     * nor sorted, so a caller pairing list positions with keys must walk this same map rather than
     * the source order. The context is dereferenced for every element and must be non-null.
     */
    public static ArrayList<String> getCurrenciesTextArrayList(Context context) {
        ArrayList<String> currenciesArrayList = new ArrayList<>();
        // values() is a live view of the map, but this loop does not modify the map, so no
        // ConcurrentModificationException arises from the loop itself.
        for (Currency currency : currencyHashMap.values()) {
            // Context.getString throws Resources.NotFoundException for an id with no resource, so
            // a single Currency with a bad name id makes the whole call fail instead of skipping
            // that entry.
            currenciesArrayList.add(context.getString(currency.getCurrencyName()));
        }
        return currenciesArrayList;
    }

    /**
     * Looks the key up and returns the text of the matching Currency's getCurrencyCode resource,
     * read through the passed Context. A key present in the table yields a non-null String, and
     * any other string skips the branch and yields null, so callers must check the result. The key
     * is looked up twice, once in validate and once in get. Every stored value is a newly
     * constructed Currency, so get returns non-null after validate succeeds as long as the table
     * is not changed in between.
     */
    public static String getCurrencyCodeFromNumericCode(Context context, String numericCode) {
        // Guards against unknown keys: without this check, get would return null and the
        // getCurrencyCode call would throw NullPointerException.
        if (validate(numericCode)) {
            return context.getString(currencyHashMap.get(numericCode).getCurrencyCode());
        }
        // A null result only ever means the key is absent from the table; an unknown key never
        // causes an exception here.
        return null;
    }

    /**
     * Same flow as getCurrencyCodeFromNumericCode, but it resolves the getCurrencyToServer
     * resource id of the matching Currency instead. The Context is touched only when the key is
     * found, so a null context goes unnoticed for unknown keys but throws NullPointerException for
     * known ones.
     */
    public static String getServerCurrencyFromNumericCode(Context context, String numericCode) {
        if (validate(numericCode)) {
            return context.getString(currencyHashMap.get(numericCode).getCurrencyToServer());
        }
        // Returns null for an unknown key, matching the other lookups, so callers can handle all
        // three methods' misses the same way.
        return null;
    }

    /**
     * Returns the Currency object held in the table itself, so every call with an equal key hands
     * back the same instance and callers share it. No Context is needed because nothing is turned
     * into text. Because no stored value is null, a null result means only that the key is absent.
     */
    public static Currency getCurrencyFromNumericCode(String numericCode) {
        if (validate(numericCode)) {
            return currencyHashMap.get(numericCode);
        }
        // An unknown key, including null when no null key is stored, ends here without touching
        // the table a second time.
        return null;
    }

}
