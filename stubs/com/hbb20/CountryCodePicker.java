/* Stand-in for CountryCodePicker (com.hbb20): the device region's calling code, from libphonenumber. */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/** Shows "+code" for the device's region (US when it has none). */
public class CountryCodePicker extends TextView {
    private final int code;
    private EditText carrierNumber;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        int regionCode = util.getCountryCodeForRegion(Locale.getDefault().getCountry());
        // The code comes from the device locale alone, and the user cannot pick another country as
        // in the library's picker.
        code = regionCode != 0 ? regionCode : util.getCountryCodeForRegion("US");
        setText("+" + code);
    }

    public void setEditText_registeredCarrierNumber(EditText carrierNumber) {
        this.carrierNumber = carrierNumber;
    }

    /** The calling code and the number's digits, without "+". */
    public String getFullNumber() {
        return code + carrierNumber.getText().toString().replaceAll("\\D", "");
    }
}
