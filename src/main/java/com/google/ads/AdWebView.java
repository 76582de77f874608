/*
 * A WebView for showing an ad, with a transparent background, JavaScript turned on and scroll bars
 * drawn over the content. When an ad size is given, onMeasure converts it from dp to pixels and
 * checks it against the parent's width and height limits. If the ad does not fit, the view hides
 * itself and measures as zero; otherwise normal WebView measuring applies. An activity can be
 * attached with setActivity so that closeActivity can finish it; with none attached, closing does
 * nothing.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.google.ads.util.AdUtil;

public final class AdWebView extends WebView {
  private AdActivity activity;
  private AdSize adSize;

  public AdWebView(Context context, AdSize adSize) {
    super(context);
    this.adSize = adSize;
    setBackgroundColor(Color.TRANSPARENT);
    AdUtil.a(this);
    getSettings().setJavaScriptEnabled(true);
    setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
  }

  public final void closeActivity() {
    if (activity != null) {
      activity.finish();
    }
  }

  public final void setActivity(AdActivity activity) {
    this.activity = activity;
  }

  public final AdActivity getActivity() {
    return activity;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (isInEditMode()) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    } else if (adSize == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

    float density = getContext().getResources().getDisplayMetrics().density;
    // The ad size is in dp, so 320x50 at density 1.5 becomes 480x75 pixels, with the int cast
    // dropping any fraction.
    int adWidth = (int) (adSize.getWidth() * density);
    int adHeight = (int) (adSize.getHeight() * density);

    if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
      // This means that the width and/or height has not been set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
    }
    // Hide the ad if (adWidth minus a 6dp tolerance) is bigger than the given width,
    // or if the adHeight is bigger than the given height.
    if (((adWidth - 6.0F * density) > widthSpecSize) || adHeight > heightSpecSize) {
      // At density 2, a 640-pixel-wide ad still fits 630 pixels, since 640 - 12 = 628, but the
      // height gets no such tolerance.
      com.google.ads.util.a_2.e("Not enough space to show ad! " +
      		"Wants: <" + adWidth + ", " + adHeight + ">, " +
      		"Has: <" + widthSpecSize + ", " + heightSpecSize + ">");
      // GONE and a 0x0 size together make the layout give the ad no room.
      setVisibility(View.GONE);
      setMeasuredDimension(0, 0);
      return;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
  
}
