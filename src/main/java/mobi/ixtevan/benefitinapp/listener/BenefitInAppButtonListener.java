/*
 * Callbacks for the payment button: one on each click, and one with a BenefitInAppCheckout reason
 * code when a check fails.
 */
package mobi.ixtevan.benefitinapp.listener;

public interface BenefitInAppButtonListener {
    void onButtonClicked();

    void onFail(final int failReason);
}
