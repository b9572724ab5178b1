/*
 * Holds one static checkout configuration, validates it and hands it to BenefitInAppHelper.
 * newInstance builds a configuration and replaces the shared mInstance. On a click,
 * BenefitInAppButton clears mInstance with removeInstance, expects its listener to recreate it,
 * and reads it back with getInstance. It then runs checkParams and calls checkout only when that
 * returns NO_REASON. checkParams reports the first problem as one of the REASON constants, and the
 * button passes that code to its listener's onFail.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.app.Activity;

import java.math.BigDecimal;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.benefitinapp.listener.CheckoutListener;

public
class BenefitInAppCheckout
{
	/**
	 * Returned by checkParams when every check passes; each other code names the first check that
	 * failed.
	 */
	public static final int NO_REASON = -1;
	public static final int REASON_CHECKOUT_NOT_INITIALIZED = 0;
	public static final int REASON_MISSING_APP_ID = 1;
	public static final int REASON_MISSING_MERCHANT_ID = 2;
	public static final int REASON_MISSING_AMOUNT = 3;
	public static final int REASON_MISSING_CURRENCY_CODE = 4;
	public static final int REASON_INVALID_CURRENCY_CODE = 5;
	public static final int REASON_INVALID_AMOUNT = 6;
	public static final int REASON_MISSING_COUNTRY_CODE = 7;
	public static final int REASON_MISSING_MERCHANT_NAME = 8;
	public static final int REASON_MISSING_MERCHANT_CITY = 9;
	public static final int REASON_MISSING_MERCHANT_CATEGORY_CODE = 10;
	public static final int REASON_MISSING_TERMINAL_ID = 11;
	public static final int REASON_MISSING_REFERENCE_ID = 12;
	public static final int REASON_MISSING_SECRET_KEY = 13;

	/**
	 * Shared by all buttons. It is null until newInstance runs and becomes null again after
	 * removeInstance.
	 */
	private static
	BenefitInAppCheckout
			mInstance;

	/* App Id  */
	String appId;

	/* merchant Id  */
	String merchantId;

	/* Merchant secret key */
	String secret;

	/* Payment amount */
	String amount;

	/* Currency code */
	String currency;

	/* Country code */
	String country;

	/* Merchant Name. */
	String merchantName;

	/* Merchant city. */
	String merchantCity;

	/* Merchant category code. */
	String merchantCategoryCode;

	/* Terminal ID. */
	String terminalId;

	/* Reference ID. */
	String referenceId;

	/* Callbacks */
	CheckoutListener checkoutListener;

	/* Activity that starts the checkout */
	Activity activity;

	private static final String VERSION_NAME = Application.decrypt("");


	/**
	 * Private, so instances are only created through newInstance, which also stores them in
	 * mInstance.
	 */
	private BenefitInAppCheckout(
			Activity activity,
			String appId,
			String referenceId,
			String merchantId,
			String secret,
			String amount,
			String country,
			String currency,
			String merchantCategoryCode,
			String merchantName,
			String merchantCity,
			CheckoutListener checkoutListener
	                            )
	{
		this.activity = activity;
		this.appId = appId;
		this.merchantId = merchantId;
		this.secret = secret;
		this.amount = amount;
		this.country = country;
		this.currency = currency;
		this.referenceId = referenceId;
		this.merchantCategoryCode = merchantCategoryCode;
		this.merchantName = merchantName;
		this.merchantCity = merchantCity;

		this.checkoutListener = checkoutListener;

		// The terminal id is copied from appId. An empty appId therefore passes the null check on
		// appId but fails later with REASON_MISSING_TERMINAL_ID.
		this.terminalId = appId;
		this.referenceId = referenceId;
	}

	public static
	BenefitInAppCheckout newInstance(
			Activity activity,
			String appId,
			String referenceId,
			String merchantId,
			String secret,
			String amount,
			String country,
			String currency,
			String merchantCategoryCode,
			String merchantName,
			String merchantCity,
			CheckoutListener newbenefitTransactionListener
	                                )
	{
		// Replaces any earlier configuration without checking it; validation is left to
		// checkParams.
		mInstance =
				new BenefitInAppCheckout(
						activity,
						appId,
						referenceId,
						merchantId,
						secret,
						amount,
						country,
						currency,
						merchantCategoryCode,
						merchantName,
						merchantCity,
						newbenefitTransactionListener
				);

		return mInstance;
	}


	static
	BenefitInAppCheckout getInstance()
	{
		return mInstance;
	}

	static
	void removeInstance()
	{
		mInstance = null;
	}

	/**
	 * Passes the stored fields to BenefitInAppHelper and calls goToBenefitPay. The button calls
	 * this only after checkParams returns NO_REASON.
	 */
	void checkout()
	{
		BenefitInAppHelper nfcDrCom = new BenefitInAppHelper(
				activity,
				appId,
				merchantId,
				secret,
				referenceId,
				amount,
				currency);

		nfcDrCom.goToBenefitPay(
				merchantId,
				amount,
				country,
				currency,
				merchantCategoryCode,
				merchantName,
				merchantCity,
				referenceId,
				appId
		                       );
	}


	/**
	 * Protected, so code in this package and in subclasses can reach the stored listener.
	 */
	protected
	CheckoutListener getCheckoutListener()
	{
		return checkoutListener;
	}

	/**
	 * Checks run in a fixed order, and the first failure is returned. appId and merchantId are
	 * only checked for null, so empty strings pass. The remaining fields must be non-null and
	 * non-empty. Example: amount "5" with both country and currency empty gives
	 * REASON_MISSING_COUNTRY_CODE, since country is checked first.
	 */
	public
	int checkParams()
	{


		if (appId == null)
			return REASON_MISSING_APP_ID;
		if (merchantId == null)
			return REASON_MISSING_MERCHANT_ID;
		if (amount == null || amount.isEmpty())
			return REASON_MISSING_AMOUNT;
		else if (country == null || country.isEmpty())
			return REASON_MISSING_COUNTRY_CODE;
		else if (currency == null || currency.isEmpty())
			return REASON_MISSING_CURRENCY_CODE;
		else if (merchantCategoryCode == null || merchantCategoryCode.isEmpty())
			return REASON_MISSING_MERCHANT_CATEGORY_CODE;
		else if (merchantCity == null || merchantCity.isEmpty())
			return REASON_MISSING_MERCHANT_CITY;
		else if (merchantName == null || merchantName.isEmpty())
			return REASON_MISSING_MERCHANT_NAME;
		else if (terminalId == null || terminalId.isEmpty())
			return REASON_MISSING_TERMINAL_ID;
		else if (referenceId == null || referenceId.isEmpty())
			return REASON_MISSING_REFERENCE_ID;
		else if (secret == null || secret.isEmpty())
			return REASON_MISSING_SECRET_KEY;

		// Format checks come only after all presence checks, so a missing field is reported before
		// an invalid currency.
		if (!CurrencyUtil.validate(currency))
			return REASON_INVALID_CURRENCY_CODE;

		try {
			// The amount must parse as a positive decimal. "10.500" passes, "0" and "-1" give
			// REASON_INVALID_AMOUNT through signum, and "abc" gives the same code through the
			// caught NumberFormatException.
			if (new BigDecimal(amount).signum() <= 0)
				return REASON_INVALID_AMOUNT;
		} catch (NumberFormatException e) {
			return REASON_INVALID_AMOUNT;
		}

		return NO_REASON;

	}

	public static
	String getSdkVersionName()
	{
		return Application.decrypt("");
	}

}
