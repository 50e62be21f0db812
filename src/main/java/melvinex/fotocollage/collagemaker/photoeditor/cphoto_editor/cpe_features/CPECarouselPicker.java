package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import unnamed.DimensionUtils;

/**
 * ViewPager whose height is the tallest page and whose page margin comes from item_width, so
 * neighbouring items show beside the current one.
 */
public class CPECarouselPicker extends ViewPager {

    // attributes read from XML
    public static final int[] ITEM_WIDTH_ATTRS = {
            R.attr.item_width
    };
    public Context context;
    public int itemWidth;

    // public constructor
    public CPECarouselPicker(Context context) {
        // create a carousel picker with a null attribute set
        this(context, null);

        this.context = context;
    }

    // constructor used when inflating from XML
    public CPECarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Set necessary properties
        setClipChildren(false);
        // Clipping is off and the fading edge is zero, so neighbouring items drawn past the bounds
        // show without fading.
        setFadingEdgeLength(0);

        // Read the item width attribute, defaulting to 15
        TypedArray arr = this.context.obtainStyledAttributes(attrs, ITEM_WIDTH_ATTRS, 0, 0);
        // item_width is treated as dp in onMeasure. It is 15 when the attribute is absent,
        // including when attrs is null.
        itemWidth = arr.getInt(0, 15);

        // Release resources
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the maximum height of the child views
        int maxHeight = 0;
        // With no children, maxHeight stays 0 and the pager measures 0 tall.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with unbounded height to get its natural height. The width
            // spec is passed through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxHeight) {
                maxHeight = childHeight;
            }
        }

        // Set the height of the Pager to the maximum height of the child views
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        // Height is forced EXACTLY to the tallest child, so the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Page margin: the converted item width minus the measured width, so neighbouring pages show
        int negativeWidth = -getMeasuredWidth();
        int itemWidthPx = DimensionUtils.dpToPx(context, itemWidth);
        // Example: a measured width of 1080 px and an itemWidth of 15 dp at density 3 (45 px) give
        // a margin of 45 - 1080 = -1035.
        int margin = negativeWidth + itemWidthPx;
        // This runs on every measure pass, so the margin follows width changes.
        setPageMargin(margin);
    }

    // keeps all carousel items alive off screen
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // adapter must be non-null. With an empty adapter the limit is 0, which ViewPager raises
        // to its default of 1.
        int pageLimit = adapter.getCount();
        setOffscreenPageLimit(pageLimit);
    }

    // Data of a single carousel item
    public interface CarouselItem {
        /**
         * isImage picks which view the adapter shows. When it is false, getColor must be a string
         * Color.parseColor accepts, or null, which leaves the icon visible and the color view as
         * inflated.
         */
        boolean isImage();

        String getColor();

        Bitmap getBitmap();

        Drawable getDrawable();
    }

    // This class is used to hold the data for the image carousel items
    public static class DrawableItem implements CarouselItem {
        // The drawable object for the item
        public final Drawable drawable;
        public final Bitmap bitmap;

        // public constructor
        public DrawableItem(Drawable drawable) {
            this.drawable = drawable;
            // The drawable must be a BitmapDrawable, or the cast throws ClassCastException. A null
            // drawable throws NullPointerException on getBitmap.
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        // Return true as this is an image item.
        @Override
        public boolean isImage() {
            return true;
        }

        // Return null as this is not a color item.
        @Override
        public String getColor() {
            return null;
        }

        // Return the bitmap of the drawable.
        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        // Return the drawable object for this image item.
        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }

    // ColorItem is a CarouselItem implementation that holds a color string representation of a color.
    public static class ColorItem implements CarouselItem {
        /**
         * Must be in a format Color.parseColor accepts, such as "#RRGGBB", or instantiateItem
         * throws IllegalArgumentException.
         */
        public final String color;

        // public constructor
        public ColorItem(String color) {
            this.color = color;
        }

        // Return the color string when getColor() is called.
        @Override
        public String getColor() {
            return color;
        }

        // Return false as this is not an image item.
        @Override
        public boolean isImage() {
            return false;
        }

        // Return null as this item has no bitmap.
        @Override
        public Bitmap getBitmap() {
            return null;
        }

        // Return null as this is not an image item.
        @Override
        public Drawable getDrawable() {
            return null;
        }
    }

    // A custom PagerAdapter for a CPECarouselPicker view
    public static class CarouselAdapter extends PagerAdapter {
        // The list of CarouselItems to display in the picker
        public List<CarouselItem> items;

        // The Context of the application
        public Context context;

        // The layout resource id for each item in the picker
        public int layoutRes;

        // public constructor
        public CarouselAdapter(Context context, List<CarouselItem> items, int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;
            this.items = items;

            // If no layout resource id is provided, use default layout
            if (layoutRes == 0) {
                // 0 means unset, since valid resource ids are never 0.
                this.layoutRes = R.layout.cpe_carousel_picker;
            }
        }

        // Removes the view at the given position.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        // Return the count of the items in the adapter
        @Override
        public int getCount() {
            // items must be non-null. Its size drives both the page count and the picker's
            // offscreen limit.
            return items.size();
        }

        // Instantiates the view for the given position and adds it to the container.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // inflate the item layout
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the layout_ attributes of the item's root are dropped
            // and ViewPager supplies default params on addView.
            View view = inflater.inflate(layoutRes, null);

            // get the UI elements
            ImageView imageView = view.findViewById(R.id.colicon);
            // A custom layoutRes must contain both colicon and color, or the setVisibility calls
            // below throw NullPointerException.
            View colorView = view.findViewById(R.id.color);

            // get the current items
            CarouselItem item = items.get(position);

            // Set the visibility of imageView to VISIBLE
            imageView.setVisibility(View.VISIBLE);

            // Check if the item is an image, and set the visibility accordingly
            if (item.isImage()) {
                imageView.setVisibility(View.VISIBLE);
                colorView.setVisibility(View.GONE);
                imageView.setImageDrawable(item.getDrawable());
            } else if (item.getColor() != null) {
                imageView.setVisibility(View.GONE);
                colorView.setVisibility(View.VISIBLE);
                colorView.setBackgroundColor(Color.parseColor(item.getColor()));
            }

            // tag the view with the position and add it to the container
            view.setTag(position);
            container.addView(view);

            // This same instance is the key object, because isViewFromObject compares by identity.
            return view;
        }

        // checks if the given view is associated with the given object.
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
