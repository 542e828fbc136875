/*
 * Contract for popups: supply the content view and the view to animate.
 */
package com.beltetec.walnut.widget.popup;

import android.view.View;

public interface BasePopup {
    View getPopupView();

    View getAnimaView();
}
