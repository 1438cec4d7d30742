/* Stand-in for Material NavigationView (com.google.android.material.navigation): the menu as a list of rows. */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import nav.NavItemSelectListener;

/**
 * Shows the menu named by the layout's plain {@code menu="@menu/..."} attribute: one clickable row
 * per visible item, with the item's id and title.
 */
public class NavigationView extends FrameLayout {
    private NavItemSelectListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        Menu menu = popup.getMenu();
        // Reads a plain menu attribute with no namespace, whereas Material's NavigationView takes
        // app:menu through its styled attributes.
        int menuRes = attrs.getAttributeResourceValue(null, "menu", 0);
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Each visible item becomes a bare text row with no icon, checked state or header,
            // unlike Material's NavigationView.
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            rows.addView(row);
        }
        addView(rows);
    }

    public void setNavigationItemSelectedListener(NavItemSelectListener listener) {
        this.listener = listener;
    }
}
