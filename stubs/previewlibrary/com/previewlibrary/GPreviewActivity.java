/* Stand-in for ZoomPreviewPicture (com.previewlibrary): the preview screen, a pager of
 * page fragments (one per picture, of the class given to GPreviewBuilder.setUserFragment) with a
 * position indicator; it starts at the given index. Must be declared in the app's manifest. */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    protected final List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected int currentIndex;
    protected ViewPager viewPager;
    protected TextView ltAddDot;
    private GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Dot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (items != null) {
            for (Parcelable item : items) {
                if (item instanceof IThumbViewInfo) {
                    imgUrls.add((IThumbViewInfo) item);
                }
            }
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        Serializable typeExtra = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (typeExtra instanceof GPreviewBuilder.IndicatorType) {
            type = (GPreviewBuilder.IndicatorType) typeExtra;
        }
        final Class<? extends BasePhotoFragment> fragmentClass = fragmentClass();
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ltAddDot = new TextView(this);
        ltAddDot.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(ltAddDot, lp);
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.getInstance(fragmentClass, imgUrls.get(position), singleFling);
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showIndicator();
            }
        });
        if (currentIndex >= 0 && currentIndex < imgUrls.size()) {
            viewPager.setCurrentItem(currentIndex, false);
        }
        showIndicator();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends BasePhotoFragment> fragmentClass() {
        Serializable extra = getIntent().getSerializableExtra(GPreviewBuilder.KEY_CLASS_NAME);
        if (extra instanceof Class && BasePhotoFragment.class.isAssignableFrom((Class<?>) extra)) {
            return (Class<? extends BasePhotoFragment>) extra;
        }
        return BasePhotoFragment.class;
    }

    /**
     * Both indicator types are plain text in one TextView here; the library draws the dots with
     * its own banner view and keeps a separate text view for the number form.
     */
    private void showIndicator() {
        int total = imgUrls.size();
        if (total <= 1) {
            ltAddDot.setVisibility(View.GONE);
            return;
        }
        ltAddDot.setVisibility(View.VISIBLE);
        if (type == GPreviewBuilder.IndicatorType.Number) {
            ltAddDot.setText((currentIndex + 1) + "/" + total);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < total; i++) {
                dots.append(i == currentIndex ? '\u25CF' : '\u25CB');
                if (i < total - 1) {
                    dots.append(' ');
                }
            }
            ltAddDot.setText(dots);
        }
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void finish() {
        // Closing here plays no picture animation; on back, the library first shrinks the picture
        // to its thumbnail bounds, read from each IThumbViewInfo, and then finishes.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
