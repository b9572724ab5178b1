package mobi.ixtevan.benefitinapp.listener;

import mobi.ixtevan.benefitinapp.data.Transaction;

public interface CheckoutListener {

    /* When transaction finished with success */
    void onTransactionSuccess(Transaction transaction);


    /* When transaction finished with error */
    void onTransactionFail(Transaction transaction);

}
