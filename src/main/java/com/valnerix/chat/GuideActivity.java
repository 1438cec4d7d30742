/*
 * Static help screen: it inflates the documentation layout and sets up the toolbar with the
 * proxy_guide title, with no other logic.
 */
package com.valnerix.chat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import compat.BaseActivity;

import helpers.ToolbarHelper;

public class GuideActivity extends BaseActivity
{
  @Override public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_docomentation);
    Toolbar toolbar = findViewById(R.id.toolbar);
    ToolbarHelper.setupToolbar(this, toolbar, getString(R.string.proxy_guide), null);
  }
}
