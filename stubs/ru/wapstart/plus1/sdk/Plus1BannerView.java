// Stand-in for the Plus1 SDK (not served here): a banner drawn as a solid blue box, hidden until a
// banner is shown in it. A click on it is a track click; its one child, a "Close" button, closes
// and hides it.
package ru.wapstart.plus1.sdk;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Plus1BannerView extends FrameLayout
{
    public interface OnShowListener { void onShow(Plus1BannerView bannerView); }

    public interface OnHideListener { void onHide(Plus1BannerView bannerView); }

    public interface OnCloseButtonListener { void onCloseButton(Plus1BannerView bannerView); }

    public interface OnTrackClickListener { void onTrackClick(Plus1BannerView bannerView); }

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnHideListener> hideListeners = new ArrayList<>();
    private final List<OnCloseButtonListener> closeListeners = new ArrayList<>();
    private final List<OnTrackClickListener> trackClickListeners = new ArrayList<>();

    public Plus1BannerView(Context context)
    {
        super(context);
        setBackgroundColor(0xFF1565C0);
        setVisibility(GONE);
        setOnClickListener(v -> {
            for (OnTrackClickListener l : trackClickListeners) l.onTrackClick(this);
        });
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            for (OnCloseButtonListener l : closeListeners) l.onCloseButton(this);
            hide();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void addListener(OnShowListener l) { showListeners.add(l); }

    public void addListener(OnHideListener l) { hideListeners.add(l); }

    public void addListener(OnCloseButtonListener l) { closeListeners.add(l); }

    public void addListener(OnTrackClickListener l) { trackClickListeners.add(l); }

    public Plus1BannerView enableAnimationFromBottom()
    {
        return this;
    }

    void show()
    {
        setVisibility(VISIBLE);
        for (OnShowListener l : showListeners) l.onShow(this);
    }

    void hide()
    {
        setVisibility(GONE);
        for (OnHideListener l : hideListeners) l.onHide(this);
    }
}
