/*
 * Mutable holder of eight text fields describing one payment result. Every field starts null and
 * changes only through its setter. Each getter returns exactly what was last set, with no parsing,
 * trimming or validation.
 */
package mobi.ixtevan.benefitinapp.data;

/**
 * Result of a payment, as the wallet app reports it to {@link mobi.ixtevan.benefitinapp.listener.CheckoutListener}.
 */
public class Transaction {

    /**
     * Kept as text, so its decimal places and separators are whatever the setter was given; no
     * numeric check happens here.
     */
    private String amount;
    private String merchant;
    private String referenceNumber;
    private String merchantId;
    private String terminalId;
    private String currency;
    private String cardNumber;
    /**
     * Free-form text carried with the result; it stays null unless setTransactionMessage is
     * called.
     */
    private String transactionMessage;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTransactionMessage() {
        return transactionMessage;
    }

    public void setTransactionMessage(String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }
}
