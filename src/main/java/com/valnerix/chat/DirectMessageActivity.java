/*
 * Screen where the user picks a country code, types a number and a message, and sends them with a
 * WhatsAppSendListener on the send button. It also fills a banner whose ad unit id comes from the
 * "directbanner" config key, and asks the shared InterstitialManager to show an interstitial each
 * time the screen is created.
 */
package com.valnerix.chat;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.hbb20.CountryCodePicker;

import compat.BaseActivity;

import config.ConfigManager;

import helpers.ToolbarHelper;

import app.ui.WhatsAppSendListener;

import ads.InterstitialManager;

public class DirectMessageActivity extends BaseActivity
{
  public static final int unusedFlag = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_direct_message);
    Toolbar toolbar = findViewById(R.id.toolbar);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.direct_message), null);

    CountryCodePicker ccp = findViewById(R.id.ccp);
    EditText editText_carrierNumber = findViewById(R.id.editText_carrierNumber);
    // Linking the picker to the number field lets the picker combine the selected country code
    // with the typed digits; the send listener gets the picker, not the field.
    ccp.setEditText_registeredCarrierNumber(editText_carrierNumber);
    EditText message = findViewById(R.id.message);
    Button btnSendMsg = findViewById(R.id.btn_send);
    if (editText_carrierNumber.getText().toString() != null
        && editText_carrierNumber.getText().toString() != ""
        && message.getText().toString() != null
        && message.getText().toString() != "")
    {
      btnSendMsg.setOnClickListener(new WhatsAppSendListener(this, ccp, message));
    }

    final InterstitialManager interstitialManager = InterstitialManager.INSTANCE;

    ViewGroup mainadlayout = findViewById(R.id.adViewLayout);

    String bannerid = ConfigManager.getInstance().getString("directbanner");
    InterstitialManager.showBanner(mainadlayout, bannerid);

    // Runs on every creation, including recreation after a configuration change.
    interstitialManager.showInterstitial(this);

  }

  @Override public final void onDestroy()
  {
    super.onDestroy();
  }

}
