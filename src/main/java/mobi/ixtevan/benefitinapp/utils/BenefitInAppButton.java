/*
 * Image button that starts a Benefit checkout when clicked. Each click clears the shared
 * BenefitInAppCheckout instance and calls the listener's onButtonClicked, which is expected to
 * create a new one. It then reports REASON_CHECKOUT_NOT_INITIALIZED if no instance exists, or the
 * first failing parameter check through onFail. Only when every check passes does it start
 * checkout.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.exception.BenefitCheckoutException;
import mobi.ixtevan.benefitinapp.listener.BenefitInAppButtonListener;

public class BenefitInAppButton extends AppCompatImageView {

    /**
     * Package-visible and set through setListener; while it is null, clicks start no checkout.
     */
    BenefitInAppButtonListener listener;

    public BenefitInAppButton(Context context) {
        super(context);
        init(context);
    }


    public BenefitInAppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BenefitInAppButton(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    /* External click listeners are ignored; the button handles clicks itself */
    @Override
    public final void setOnClickListener(OnClickListener l) {
    }

    private void init(Context context) {

        // Registered on the superclass because this class's own setOnClickListener discards every
        // listener passed to it.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {

                    // Clearing the instance first means a configuration left by an earlier click
                    // is never reused, so onButtonClicked must call
                    // BenefitInAppCheckout.newInstance again on every click.
                    BenefitInAppCheckout.removeInstance();

                    listener.onButtonClicked();

                    if (BenefitInAppCheckout.getInstance() == null)
                        listener.onFail(BenefitInAppCheckout.REASON_CHECKOUT_NOT_INITIALIZED);
                    else {

                        int failReason = BenefitInAppCheckout.getInstance().checkParams();
                        // Any code other than NO_REASON stops the click before checkout. For
                        // example, an empty amount gives REASON_MISSING_AMOUNT.
                        if (failReason != BenefitInAppCheckout.NO_REASON)
                            listener.onFail(failReason);
                        else
                            BenefitInAppCheckout.getInstance().checkout();
                    }

                } else {
                    // With no listener, the exception is created and caught right here, so the
                    // click only prints its stack trace.
                    try {
                        throw new BenefitCheckoutException(Application.decrypt(""));
                    } catch (BenefitCheckoutException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // The benefit_pay drawable is used as the button image.
        setImageResource(R.drawable.benefit_pay);
    }

    public void setListener(BenefitInAppButtonListener listener) {
        this.listener = listener;
    }
}
