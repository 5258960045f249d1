/*
 * Gives typed access to the activity_file_clear layout, whose LinearLayout root holds five
 * TextViews and five Buttons. bind looks each of the ten ids up in a fixed order and calls the
 * private constructor only once all are found; inflate builds the tree from the layout resource
 * and passes it to bind. The fields are final and public, so callers read them directly after
 * either factory returns.
 */
package com.solronia.yitongjiaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronia.yitongjiaoyu.R;

public final class ActivityFileClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioSizeTv;

  @NonNull
  public final Button changeFilepath;

  @NonNull
  public final Button clearAllAudios;

  @NonNull
  public final Button clearAllFiles;

  @NonNull
  public final Button clearAllPdffiles;

  @NonNull
  public final Button clearAllVedios;

  @NonNull
  public final TextView curRootpath;

  @NonNull
  public final TextView pdfSizeTv;

  @NonNull
  public final TextView sysSizeTv;

  @NonNull
  public final TextView videoSizeTv;

  /**
   * Argument order follows the field list, which is alphabetical by field name; adding a view
   * means inserting it at the matching position here and in the call in bind.
   */
  private ActivityFileClearBinding(@NonNull LinearLayout rootView, @NonNull TextView audioSizeTv,
      @NonNull Button changeFilepath, @NonNull Button clearAllAudios, @NonNull Button clearAllFiles,
      @NonNull Button clearAllPdffiles, @NonNull Button clearAllVedios,
      @NonNull TextView curRootpath, @NonNull TextView pdfSizeTv, @NonNull TextView sysSizeTv,
      @NonNull TextView videoSizeTv) {
    this.rootView = rootView;
    this.audioSizeTv = audioSizeTv;
    this.changeFilepath = changeFilepath;
    this.clearAllAudios = clearAllAudios;
    this.clearAllFiles = clearAllFiles;
    this.clearAllPdffiles = clearAllPdffiles;
    this.clearAllVedios = clearAllVedios;
    this.curRootpath = curRootpath;
    this.pdfSizeTv = pdfSizeTv;
    this.sysSizeTv = sysSizeTv;
    this.videoSizeTv = videoSizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFileClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_clear, parent, false);
    // Attachment is done here rather than by inflate; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileClearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error, because the first absent id wins: if audio_size_tv is
      // present and change_filepath is missing, the exception names change_filepath and the later
      // eight ids are never looked up.
      id = R.id.audio_size_tv;
      TextView audioSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioSizeTv == null) {
        break missingId;
      }

      id = R.id.change_filepath;
      Button changeFilepath = ViewBindings.findChildViewById(rootView, id);
      if (changeFilepath == null) {
        break missingId;
      }

      id = R.id.clear_all_audios;
      Button clearAllAudios = ViewBindings.findChildViewById(rootView, id);
      if (clearAllAudios == null) {
        break missingId;
      }

      id = R.id.clear_all_files;
      Button clearAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiles == null) {
        break missingId;
      }

      id = R.id.clear_all_pdffiles;
      Button clearAllPdffiles = ViewBindings.findChildViewById(rootView, id);
      if (clearAllPdffiles == null) {
        break missingId;
      }

      id = R.id.clear_all_vedios;
      Button clearAllVedios = ViewBindings.findChildViewById(rootView, id);
      if (clearAllVedios == null) {
        break missingId;
      }

      id = R.id.cur_rootpath;
      TextView curRootpath = ViewBindings.findChildViewById(rootView, id);
      if (curRootpath == null) {
        break missingId;
      }

      id = R.id.pdf_size_tv;
      TextView pdfSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfSizeTv == null) {
        break missingId;
      }

      id = R.id.sys_size_tv;
      TextView sysSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sysSizeTv == null) {
        break missingId;
      }

      id = R.id.video_size_tv;
      TextView videoSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeTv == null) {
        break missingId;
      }

      // All ten locals are non-null here, which is what the @NonNull fields promise; rootView is
      // cast on the assumption that the layout root is a LinearLayout.
      return new ActivityFileClearBinding((LinearLayout) rootView, audioSizeTv, changeFilepath,
          clearAllAudios, clearAllFiles, clearAllPdffiles, clearAllVedios, curRootpath, pdfSizeTv,
          sysSizeTv, videoSizeTv);
    }
    // id still holds the id that failed; getResourceName expands it to the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
