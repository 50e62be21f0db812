/*
 * Shows a full-screen preview of one bitmap above a child Fragment_CImageEffect that holds the
 * adjustment controls. All header and panel buttons go to ViewClickHandler. Apply pushes the
 * filtered bitmap and a copy of the child's parameters onto the shared collage view, cancel resets
 * the child and closes, and the other buttons switch the child's panels or change its imageParams.
 * onCreateView finds or adds the child and installs ImageEffectListenerImpl, which stores each
 * filtered result in filteredBitmap and the preview. updateBitmap loads a new source and clears
 * that result. callback is cast to CollageEditorHost, so it must hold one before apply or cancel
 * is pressed.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CPCollageCreate;
import melvinex.fotocollage.collagemaker.photoeditor.makecollage.CollageEditorHost;

import java.util.Objects;

import unnamed.MathUtil;

public class Fragment_CFullImageEffect extends Fragment {
   public static final String TAG = Fragment_CFullImageEffect.class.getName();
   /**
    * Declared as the empty FullEffectHost, but apply and cancel cast it to CollageEditorHost and
    * use its activity.
    */
   public FullEffectHost callback;
   public Fragment_CImageEffect effectFragment;
   /**
    * Null until the child delivers a result, and set back to null by updateBitmap. While it is
    * null, apply behaves like cancel.
    */
   public Bitmap filteredBitmap;
   public ImageView imageView;
   public Bitmap currentBitmap;
   public View applyFilterHeader;

   public Fragment_CFullImageEffect() {
   }

   /**
    * Handles three groups: apply, cancel, and every other button, which reaches into the child
    * fragment's fields and panels.
    */
   public void ViewClickHandler(View view) {
      Log.e("onclcik", "onclick");
      if (view.getId() == R.id.button_apply_filter) {
         ImageParameter appliedParams;
         // With no filtered result there is nothing to apply, so the child is reset and the panel
         // closed, the same as cancel.
         if (this.filteredBitmap == null) {
            this.effectFragment.resetParameters();
            ((CollageEditorHost)this.callback).activity.setFullEffectVisible(false);
            CPCollageCreate.collageView.postInvalidate();
            return;
         }

         // The copy is taken before resetParameters runs, so whatever it does to imageParams
         // cannot reach the values given to the collage view.
         appliedParams = new ImageParameter(this.effectFragment.imageParams);
         this.effectFragment.resetParameters();

         CollageEditorHost host = (CollageEditorHost)this.callback;
         Objects.requireNonNull(host);
         // The bitmap is given to the collage view before the parameters, and the view is
         // invalidated afterwards so it redraws with both.
         CPCollageCreate.CollageView.applyBitmap(CPCollageCreate.collageView, this.filteredBitmap);
         CPCollageCreate.collageView.setImageParameter(appliedParams);

         CPCollageCreate.collageView.postInvalidate();

         // This path hides the fragment with its own transaction, while cancel calls
         // setFullEffectVisible(false).
         FragmentManager fragmentManager = host.activity.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.hide(host.activity.fullEffectFragment);
         transaction.commit();

         CPCollageCreate.collageView.postInvalidate();

         try {
            CPCollageCreate.isEffectActive = false;
         } catch (Exception e) {
            e.printStackTrace();
         }


      } else if (view.getId() == R.id.button_cancel_filter) {
         this.effectFragment.resetParameters();
         ((CollageEditorHost)this.callback).activity.setFullEffectVisible(false);
         CPCollageCreate.collageView.postInvalidate();
         return;
      } else {
         // onCreateView normally sets the header already; the lookup covers a null field.
         if (this.applyFilterHeader == null) {
            this.applyFilterHeader = this.getView().findViewById(R.id.full_fragment_apply_filter_header);
         }

         int id = view.getId();
         // The header is shown only for lib cancel, lib ok, auto and reset. Every other button
         // makes it invisible.
         if (id != R.id.button_lib_cancel && id != R.id.button_lib_ok && id != R.id.button_auto_set_parameters && id != R.id.button_filter_reset) {
            this.applyFilterHeader.setVisibility(View.INVISIBLE);
         } else {
            this.applyFilterHeader.setVisibility(View.VISIBLE);
         }

         Fragment_CImageEffect fragment = this.effectFragment;
         Objects.requireNonNull(fragment);
         // Cleared up front so that only the effect button leaves it set to true.
         Fragment_CImageEffect.isEffectChosen = false;
         // Except for lib cancel, every button hides the list and snapshots imageParams into
         // defaultParams. The snapshot is taken before the button's own change, such as a reset
         // or auto values.
         if (id != R.id.button_lib_cancel) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            Fragment_CImageEffect.isEffectChosen = false;
            fragment.defaultParams.copyFrom(fragment.imageParams);
         }

         if (id == R.id.button_fx) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            Fragment_CImageEffect.isEffectChosen = false;
            fragment.selectTab(0);


         } else if (id == R.id.button_effect) {
            // The effect list's thumbnails are read with the effect group's offset.
            Fragment_CImageEffect.isEffectChosen = true;
            fragment.cancelYesBar.setVisibility(View.VISIBLE);
            fragment.selectTab(2);
            fragment.highlightTab(1);


         } else if (id == R.id.button_frame) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            Fragment_CImageEffect.isEffectChosen = false;
            fragment.selectTab(1);


         } else if (id == R.id.button_light) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            Fragment_CImageEffect.isEffectChosen = false;
            fragment.selectTab(2);
         } else if (id == R.id.button_texture) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            Fragment_CImageEffect.isEffectChosen = false;
            fragment.selectTab(3);
            fragment.highlightTab(2);
         } else if (id == R.id.button_filter_reset) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.imageParams.reset();
            fragment.refreshControls();


         } else if (id == R.id.button_brightness) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(4);
            fragment.imageParams.selectedAdjustment = 0;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_contrast) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(6);
            fragment.imageParams.selectedAdjustment = 1;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_temperature) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(5);
            fragment.imageParams.selectedAdjustment = 2;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_saturation) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(7);
            fragment.imageParams.selectedAdjustment = 3;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_tint) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(8);
            fragment.imageParams.selectedAdjustment = 4;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_sharpen) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(9);
            fragment.imageParams.selectedAdjustment = 5;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_blur) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(10);
            fragment.imageParams.selectedAdjustment = 6;
            fragment.updateSeekBarProgress();

         } else if (id == R.id.button_highlights) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(11);
            fragment.imageParams.selectedAdjustment = 7;
            fragment.updateSeekBarProgress();

         } else if (id == R.id.button_shadows) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.selectTab(12);
            fragment.imageParams.selectedAdjustment = 8;
            fragment.updateSeekBarProgress();


         } else if (id == R.id.button_tilt_shift) {
            // Tilt shift needs no handling here.
         } else if (id == R.id.button_auto_set_parameters) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            // The cached auto values are usable only if all of them are positive.
            boolean hasAutoValues = false;
            if (fragment.autoParameters != null) {
               int index;
               for (index = 0; index < fragment.autoParameterCount; ++index) {
                  if (fragment.autoParameters[index] <= 0.0F) {
                     break;
                  }
               }

               // The index reaches autoParameterCount only when no value broke the loop. With a
               // count of 0, an existing array is accepted as is.
               if (index >= fragment.autoParameterCount) {
                  hasAutoValues = true;
               }
            }

            float[] values;
            if (!hasAutoValues) {
               // A new array replaces any cached one, and calculateAutoParameters fills it from a
               // sample of the source.
               fragment.autoParameters = new float[fragment.autoParameterCount];
               int width = fragment.sourceBitmap.getWidth();
               int height = fragment.sourceBitmap.getHeight();
               int areaWidth = fragment.sourceBitmap.getWidth();
               int areaHeight = fragment.sourceBitmap.getHeight();
               // Large pictures are downscaled before the analysis.
               int scale;
               // Thresholds on pixel count: 900 by 900 (810000) and above halves each side, and
               // 4000000 and above quarters them. For example, 1000 by 1000 is 1000000 pixels, so
               // scale is 2 and the sample is 500 by 500.
               if (areaWidth * areaHeight < 810000) {
                  scale = 1;
               } else if (areaWidth * areaHeight < 4000000) {
                  scale = 2;
               } else {
                  scale = 4;
               }

               Bitmap sample;
               if (scale > 1) {
                  sample = Bitmap.createScaledBitmap(fragment.sourceBitmap, width / scale, height / scale, false);
                  // The analysis gets an ARGB_8888 bitmap. A scaled copy in another config is
                  // converted and the intermediate is recycled.
                  if (sample.getConfig().compareTo(Bitmap.Config.ARGB_8888) != 0) {
                     Bitmap converted = sample.copy(Bitmap.Config.ARGB_8888, false);
                     sample.recycle();
                     sample = converted;
                  }
               } else {
                  // A copy is taken even at full size because the sample is recycled after the
                  // analysis, and recycling sourceBitmap itself would ruin it.
                  sample = fragment.sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
               }

               Fragment_CImageEffect.calculateAutoParameters(sample, fragment.autoParameters);
               sample.recycle();
            }

            values = fragment.autoParameters;
            // The array is read as saturation at index 0, contrast at 1, brightness at 2 and
            // temperature at 3. If it is shorter than autoParameterCount, the parameters are left
            // untouched.
            if (values != null && values.length >= fragment.autoParameterCount) {
               int saturation = 50;
               float saturationFactor = values[0];
               float contrastFactor = values[1];
               float brightnessFactor = values[2];
               float temperatureFactor = values[3];
               double brightnessValue = brightnessFactor;
               int temperature = 50;
               int brightness;
               // A factor within [0.46, 0.54] leaves brightness at 50. Otherwise, for example,
               // 0.3 gives 50 + 0.2 * 45 = 59.
               if (!(brightnessValue < 0.46D) && !(brightnessValue > 0.54D)) {
                  brightness = 50;
               } else {
                  brightness = (int)(50.0D + (0.5D - brightnessValue) * 45.0D);
               }

               // Saturation is only raised: a factor of 0.5 gives 50 + 10 = 60. At or below 0.1 it
               // stays 50.
               if (saturationFactor > 0.1D) {
                  saturation = (int)(50.0F + 20.0F * saturationFactor);
               }

               // Contrast is scaled by the brightness factor, or by 1 when that factor is 4 or
               // more.
               float scaleFactor = brightnessFactor;
               if (brightnessFactor >= 4.0F) {
                  scaleFactor = 1.0F;
               }

               int contrast = 50;
               // Example: brightness factor 0.5 and contrast factor 1.0 give 50 + 12.5,
               // truncated to 62.
               if (contrastFactor > 0.17D) {
                  contrast = (int)(50.0F + scaleFactor * contrastFactor * 25.0F);
               }

               float clampedTemperature = temperatureFactor;
               if (temperatureFactor > 2.0F) {
                  clampedTemperature = 2.0F;
               }

               // A clamped temperature factor inside [0.9, 1.1] leaves temperature at the neutral 50.
               if (clampedTemperature < 0.9D || clampedTemperature > 1.1D) {
                  // Outside the neutral band the value comes from MathUtil.scaleAndOffset with the
                  // arguments 1, the clamped factor, 10 and 50.
                  temperature = (int)MathUtil.scaleAndOffset(1.0F, clampedTemperature, 10.0F, 50.0F);
               }

               ImageParameter params = fragment.imageParams;


               // Values are re-centred around 0. Brightness is stretched more above 50: 59 gives
               // 5 * 9 = 45, while 41 gives 3 * -9 = -27.
               if(brightness < 50){
                  params.brightness = 3* (brightness - 50);
               }else {
                  params.brightness = 5* (brightness - 50);
               }

               params.contrast = 2 * (contrast - 50);
               // Saturation alone is stored uncentred, matching the 50 that reset writes.
               params.saturation = saturation;
               params.temperature = 2 * (temperature - 50);
               // Auto always clears tint. refreshControls then runs so the controls show the new
               // values.
               params.tint = 0;
               fragment.refreshControls();
            }
         } else if (id == R.id.button_lib_cancel) {
            // Lib cancel is the one button that skips the defaultParams snapshot above, so
            // restoreDefaults gets the values saved by the previous button. The flipper is reset
            // only when the effect list is still showing.
            fragment.restoreDefaults();
            fragment.viewSwitcher.setDisplayedChild(1);
            if (fragment.effectTypeRecycler.getVisibility() == View.VISIBLE) {
               fragment.adjustImageControlFlipper.setDisplayedChild(0);
               fragment.effectTypeRecycler.setVisibility(View.VISIBLE);
            }

         } else if (id == R.id.button_lib_ok) {
            fragment.effectTypeRecycler.setVisibility(View.GONE);
            fragment.viewSwitcher.setDisplayedChild(1);
            // Returns at once; the header was already made visible above.
            return;
         }
      }

   }

   /**
    * Clearing filteredBitmap means an apply before the child delivers a new result closes without
    * changing the collage. imageView can still be null before onCreateView, and onActivityCreated
    * shows currentBitmap later. When params is non-null, the child's imageParams must exist, since
    * it is copied into.
    */
   public void updateBitmap(Bitmap bitmap, ImageParameter params) {
      this.currentBitmap = bitmap;
      this.filteredBitmap = null;
      if (this.imageView != null) {
         this.imageView.setImageBitmap(this.currentBitmap);
      }

      Fragment_CImageEffect fragment = this.effectFragment;
      if (fragment != null) {
         // A matching serialId means the same parameter set, so the cached blurredBitmap is kept
         // unless setSourceBitmap dropped it for a new source. Otherwise it is recycled, if still
         // held, and cleared.
         if (params != null && fragment.imageParams != null && params.serialId == fragment.imageParams.serialId) {
            fragment.setSourceBitmap(this.currentBitmap);
         } else {
            fragment.setSourceBitmap(this.currentBitmap);
            if (fragment.blurredBitmap != null && !fragment.blurredBitmap.isRecycled()) {
               fragment.blurredBitmap.recycle();
            }

            fragment.blurredBitmap = null;
         }

         if (params != null) {
            // copyFrom also copies serialId, so a later call with the same params matches and
            // keeps blurredBitmap.
            fragment.imageParams.copyFrom(params);
            fragment.refreshControls();
         }
      }

   }

   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // Shows a bitmap given to updateBitmap before the view existed.
      this.imageView.setImageBitmap(this.currentBitmap);
   }

   /**
    * The header's buttons and those of the child's panels (in view by now) all go to
    * ViewClickHandler.
    */
   public void onStart() {
      super.onStart();
      int[] ids = {R.id.button_apply_filter, R.id.button_cancel_filter, R.id.button_fx, R.id.button_effect, R.id.button_frame,
              R.id.button_light, R.id.button_texture, R.id.button_filter_reset, R.id.button_brightness, R.id.button_contrast,
              R.id.button_temperature, R.id.button_saturation, R.id.button_tint, R.id.button_sharpen, R.id.button_blur,
              R.id.button_highlights, R.id.button_shadows, R.id.button_tilt_shift, R.id.button_auto_set_parameters,
              R.id.button_lib_cancel, R.id.button_lib_ok};
      for (int id : ids) {
         View button = this.getView().findViewById(id);
         // Ids missing from the current layout are skipped. Each onStart installs new listeners,
         // which replace the earlier ones on the same views.
         if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {
                  ViewClickHandler(view);
               }
            });
         }
      }
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
   }

   /**
    * The child is looked up by the tag "MY_FRAGMENT" first, so a child already held by the child
    * fragment manager is reused and not added again. In both cases EditorConfig.fullEffectMode is
    * set to true, and the child is shown and given a new result callback. A new child receives
    * this fragment's arguments.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      View view = inflater.inflate(R.layout.cp_fragment_full_effect, container, false);
      this.imageView = view.findViewById(R.id.imageView1);
      this.applyFilterHeader = view.findViewById(R.id.full_fragment_apply_filter_header);
      if (this.effectFragment == null) {
         FragmentManager fragmentManager = this.getChildFragmentManager();
         this.effectFragment = (Fragment_CImageEffect) fragmentManager.findFragmentByTag("MY_FRAGMENT");
         if (this.effectFragment == null) {
            Fragment_CImageEffect newFragment = new Fragment_CImageEffect();
            this.effectFragment = newFragment;
            Log.e(TAG, "ImageEffectFragment == null");
            EditorConfig.fullEffectMode = true;
            newFragment.setArguments(this.getArguments());
            fragmentManager = this.getChildFragmentManager();
            FragmentTransaction addTransaction = fragmentManager.beginTransaction();
            addTransaction.add(R.id.fragment_container, this.effectFragment, "MY_FRAGMENT");
            addTransaction.commit();
         } else {
            EditorConfig.fullEffectMode = true;
         }

         fragmentManager = this.getChildFragmentManager();
         FragmentTransaction showTransaction = fragmentManager.beginTransaction();
         showTransaction.show(this.effectFragment);
         showTransaction.commit();
         this.effectFragment.resultCallback = new Fragment_CFullImageEffect.ImageEffectListenerImpl();
      }

      return view;
   }

   public void onSaveInstanceState(Bundle bundle) {
   }

   /**
    * A non-static inner class, so each result writes straight into the outer fragment's
    * filteredBitmap and preview.
    */
   public class ImageEffectListenerImpl implements Fragment_CImageEffect.ResultCallback {
      public void onResult(Bitmap bitmap) {
         filteredBitmap = bitmap;
         imageView.setImageBitmap(bitmap);
      }
   }

   /**
    * Has no methods. The code treats callback as a CollageEditorHost.
    */
   public interface FullEffectHost {
   }
}
