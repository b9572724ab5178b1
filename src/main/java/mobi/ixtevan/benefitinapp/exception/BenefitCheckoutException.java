/*
 * Checked exception that carries only a message, passed to the Exception constructor.
 */
package mobi.ixtevan.benefitinapp.exception;

public class BenefitCheckoutException extends Exception {
    public BenefitCheckoutException(String message) {
        super(message);
    }
}
