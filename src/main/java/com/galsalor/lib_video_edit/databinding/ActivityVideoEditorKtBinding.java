/*
 * Holds typed references to the views of the activity_video_editor_kt layout and produces them
 * either by inflating that layout or by wrapping a tree that is already inflated. Both inflate
 * overloads end in bind. bind looks up all thirty-nine required child views by id and throws a
 * NullPointerException naming the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, so a returned instance never holds a null view. The layout's
 * root must be a LinearLayout, because bind casts it before constructing the binding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_video_edit.R;
import com.cyleto.video.timeline.widget.RulerView;
import com.cyleto.video.timeline.widget.SelectAreaView;
import com.cyleto.video.timeline.widget.TagLineView;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;

/**
 * Implements ViewBinding so callers can hand getRoot() to whatever hosts the layout. Each public
 * field is a direct reference resolved once in bind, so reading one later costs no lookup.
 */
public final class ActivityVideoEditorKtBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addAudio;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final TextView audioShow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final LinearLayout cutVideo;

  @NonNull
  public final LinearLayout deleteVideo;

  @NonNull
  public final LinearLayout editFunction;

  @NonNull
  public final LinearLayout editVideoBack;

  @NonNull
  public final LinearLayout editVideoVolume;

  @NonNull
  public final LinearLayout editing;

  @NonNull
  public final LinearLayout function;

  /**
   * Declared as a plain View, so without a cast only the View API is available on it.
   */
  @NonNull
  public final View lineFrame;

  @NonNull
  public final LinearLayout oneFunction;

  @NonNull
  public final LinearLayout person;

  /**
   * This field and rvFrame, selectAreaView, tagView and zoomFrameLayout use widget classes from
   * the timeline widget package. Their layout entries must be exactly those classes or subclasses,
   * or the lookup in bind fails on assignment.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final VideoFrameRecyclerView rvFrame;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout scale;

  @NonNull
  public final TextView scale11;

  @NonNull
  public final TextView scale169;

  @NonNull
  public final TextView scale43;

  @NonNull
  public final TextView scale916;

  @NonNull
  public final LinearLayout scaleFunction;

  @NonNull
  public final TextView scaleOriginal;

  @NonNull
  public final LinearLayout scaleVideoBack;

  @NonNull
  public final SelectAreaView selectAreaView;

  @NonNull
  public final RelativeLayout setCover;

  @NonNull
  public final LinearLayout setVolume;

  @NonNull
  public final LinearLayout subtitle;

  @NonNull
  public final TagLineView tagView;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final LinearLayout videoSetting;

  @NonNull
  public final ImageView volumeImg;

  @NonNull
  public final TextView volumeTv;

  @NonNull
  public final ImageView waveImg;

  @NonNull
  public final ZoomFrameLayout zoomFrameLayout;

  /**
   * Private, so bind is the only caller. It does no null checks of its own because bind has
   * already rejected every missing view. The argument order must match the order bind passes them,
   * or views of the same type would land in the wrong fields.
   */
  private ActivityVideoEditorKtBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addAudio, @NonNull TextView addVideo, @NonNull LinearLayout audio,
      @NonNull TextView audioShow, @NonNull ImageView close, @NonNull ImageView coverImg,
      @NonNull LinearLayout cutVideo, @NonNull LinearLayout deleteVideo,
      @NonNull LinearLayout editFunction, @NonNull LinearLayout editVideoBack,
      @NonNull LinearLayout editVideoVolume, @NonNull LinearLayout editing,
      @NonNull LinearLayout function, @NonNull View lineFrame, @NonNull LinearLayout oneFunction,
      @NonNull LinearLayout person, @NonNull RulerView rulerView,
      @NonNull VideoFrameRecyclerView rvFrame, @NonNull TextView saveTv, @NonNull LinearLayout scale,
      @NonNull TextView scale11, @NonNull TextView scale169, @NonNull TextView scale43,
      @NonNull TextView scale916, @NonNull LinearLayout scaleFunction,
      @NonNull TextView scaleOriginal, @NonNull LinearLayout scaleVideoBack,
      @NonNull SelectAreaView selectAreaView, @NonNull RelativeLayout setCover,
      @NonNull LinearLayout setVolume, @NonNull LinearLayout subtitle, @NonNull TagLineView tagView,
      @NonNull RelativeLayout topTitle, @NonNull LinearLayout videoLl,
      @NonNull LinearLayout videoSetting, @NonNull ImageView volumeImg,
      @NonNull TextView volumeTv, @NonNull ImageView waveImg,
      @NonNull ZoomFrameLayout zoomFrameLayout) {
    this.rootView = rootView;
    this.addAudio = addAudio;
    this.addVideo = addVideo;
    this.audio = audio;
    this.audioShow = audioShow;
    this.close = close;
    this.coverImg = coverImg;
    this.cutVideo = cutVideo;
    this.deleteVideo = deleteVideo;
    this.editFunction = editFunction;
    this.editVideoBack = editVideoBack;
    this.editVideoVolume = editVideoVolume;
    this.editing = editing;
    this.function = function;
    this.lineFrame = lineFrame;
    this.oneFunction = oneFunction;
    this.person = person;
    this.rulerView = rulerView;
    this.rvFrame = rvFrame;
    this.saveTv = saveTv;
    this.scale = scale;
    this.scale11 = scale11;
    this.scale169 = scale169;
    this.scale43 = scale43;
    this.scale916 = scale916;
    this.scaleFunction = scaleFunction;
    this.scaleOriginal = scaleOriginal;
    this.scaleVideoBack = scaleVideoBack;
    this.selectAreaView = selectAreaView;
    this.setCover = setCover;
    this.setVolume = setVolume;
    this.subtitle = subtitle;
    this.tagView = tagView;
    this.topTitle = topTitle;
    this.videoLl = videoLl;
    this.videoSetting = videoSetting;
    this.volumeImg = volumeImg;
    this.volumeTv = volumeTv;
    this.waveImg = waveImg;
    this.zoomFrameLayout = zoomFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditorKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditorKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true. That way the returned view is
    // the layout's own root rather than the parent, and bind needs that root both to search and to
    // cast.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_video_editor_kt, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, because parent is
    // dereferenced here. With false, parent is only passed along to the inflation call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditorKtBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one ends the search.
    int id;
    // Each failed check breaks out of this labeled block and skips the return at its end, so
    // control reaches the throw below only on failure.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if addAudio and close were both absent, id stays R.id.addAudio, because the first
      // check already broke out.
      id = R.id.addAudio;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The generic result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      RelativeLayout addAudio = ViewBindings.findChildViewById(rootView, id);
      if (addAudio == null) {
        break missingId;
      }

      id = R.id.addVideo;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.audio;
      LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audioShow;
      TextView audioShow = ViewBindings.findChildViewById(rootView, id);
      if (audioShow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coverImg;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cutVideo;
      LinearLayout cutVideo = ViewBindings.findChildViewById(rootView, id);
      if (cutVideo == null) {
        break missingId;
      }

      id = R.id.deleteVideo;
      LinearLayout deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.editFunction;
      LinearLayout editFunction = ViewBindings.findChildViewById(rootView, id);
      if (editFunction == null) {
        break missingId;
      }

      id = R.id.editVideoBack;
      LinearLayout editVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (editVideoBack == null) {
        break missingId;
      }

      id = R.id.editVideoVolume;
      LinearLayout editVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVideoVolume == null) {
        break missingId;
      }

      id = R.id.editing;
      LinearLayout editing = ViewBindings.findChildViewById(rootView, id);
      if (editing == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.lineFrame;
      // Looked up as a plain View, so any view class under this id satisfies the check.
      View lineFrame = ViewBindings.findChildViewById(rootView, id);
      if (lineFrame == null) {
        break missingId;
      }

      id = R.id.oneFunction;
      LinearLayout oneFunction = ViewBindings.findChildViewById(rootView, id);
      if (oneFunction == null) {
        break missingId;
      }

      id = R.id.person;
      LinearLayout person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.rvFrame;
      VideoFrameRecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.scale;
      LinearLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.scale11;
      TextView scale11 = ViewBindings.findChildViewById(rootView, id);
      if (scale11 == null) {
        break missingId;
      }

      id = R.id.scale169;
      TextView scale169 = ViewBindings.findChildViewById(rootView, id);
      if (scale169 == null) {
        break missingId;
      }

      id = R.id.scale43;
      TextView scale43 = ViewBindings.findChildViewById(rootView, id);
      if (scale43 == null) {
        break missingId;
      }

      id = R.id.scale916;
      TextView scale916 = ViewBindings.findChildViewById(rootView, id);
      if (scale916 == null) {
        break missingId;
      }

      id = R.id.scaleFunction;
      LinearLayout scaleFunction = ViewBindings.findChildViewById(rootView, id);
      if (scaleFunction == null) {
        break missingId;
      }

      id = R.id.scaleOriginal;
      TextView scaleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (scaleOriginal == null) {
        break missingId;
      }

      id = R.id.scaleVideoBack;
      LinearLayout scaleVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (scaleVideoBack == null) {
        break missingId;
      }

      id = R.id.selectAreaView;
      SelectAreaView selectAreaView = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaView == null) {
        break missingId;
      }

      id = R.id.setCover;
      RelativeLayout setCover = ViewBindings.findChildViewById(rootView, id);
      if (setCover == null) {
        break missingId;
      }

      id = R.id.setVolume;
      LinearLayout setVolume = ViewBindings.findChildViewById(rootView, id);
      if (setVolume == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LinearLayout subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagLineView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.topTitle;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.videoLl;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.videoSetting;
      LinearLayout videoSetting = ViewBindings.findChildViewById(rootView, id);
      if (videoSetting == null) {
        break missingId;
      }

      id = R.id.volumeImg;
      ImageView volumeImg = ViewBindings.findChildViewById(rootView, id);
      if (volumeImg == null) {
        break missingId;
      }

      id = R.id.volumeTv;
      TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeTv == null) {
        break missingId;
      }

      id = R.id.waveImg;
      ImageView waveImg = ViewBindings.findChildViewById(rootView, id);
      if (waveImg == null) {
        break missingId;
      }

      id = R.id.zoomFrameLayout;
      ZoomFrameLayout zoomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomFrameLayout == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after every child lookup has succeeded, so a root of
      // another type surfaces here as ClassCastException rather than as a missing view.
      return new ActivityVideoEditorKtBinding((LinearLayout) rootView, addAudio, addVideo, audio,
          audioShow, close, coverImg, cutVideo, deleteVideo, editFunction, editVideoBack,
          editVideoVolume, editing, function, lineFrame, oneFunction, person, rulerView, rvFrame,
          saveTv, scale, scale11, scale169, scale43, scale916, scaleFunction, scaleOriginal,
          scaleVideoBack, selectAreaView, setCover, setVolume, subtitle, tagView, topTitle, videoLl,
          videoSetting, volumeImg, volumeTv, waveImg, zoomFrameLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // in readable form instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a layout mismatch have to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
