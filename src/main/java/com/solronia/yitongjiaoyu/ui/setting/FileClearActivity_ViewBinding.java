/*
 * Wires FileClearActivity's views for ButterKnife: the constructor finds each view by id under the
 * given root and assigns it to the matching activity field. Where the activity has a click
 * binding, it attaches a debouncing listener that forwards the click to OnClick. Views carrying
 * listeners are kept in fields so that unbind can detach those listeners and null every reference
 * in one pass.
 */
package com.solronia.yitongjiaoyu.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solronia.yitongjiaoyu.R;

public class FileClearActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private FileClearActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View clearAllVediosView;
  private View clearAllAudiosView;
  private View clearAllPdffilesView;
  private View changeFilepathView;
  private View backIvView;
  private View backTvView;
  private View clearAllFilesView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public FileClearActivity_ViewBinding(FileClearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileClearActivity_ViewBinding(final FileClearActivity target, View source) {
    this.target = target;

    View view;
    target.tollbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tollbar_title'", TextView.class);
    target.video_size_tv = Utils.findRequiredViewAsType(source, R.id.video_size_tv, "field 'video_size_tv'", TextView.class);
    target.audio_size_tv = Utils.findRequiredViewAsType(source, R.id.audio_size_tv, "field 'audio_size_tv'", TextView.class);
    target.pdf_size_tv = Utils.findRequiredViewAsType(source, R.id.pdf_size_tv, "field 'pdf_size_tv'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.clear_all_vedios, "field 'clear_all_vedios' and method 'OnClick'");
    target.clear_all_vedios = Utils.castView(view, R.id.clear_all_vedios, "field 'clear_all_vedios'", Button.class);
    clearAllVediosView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_audios, "field 'clear_all_audios' and method 'OnClick'");
    target.clear_all_audios = Utils.castView(view, R.id.clear_all_audios, "field 'clear_all_audios'", Button.class);
    clearAllAudiosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_pdffiles, "field 'clear_all_pdffiles' and method 'OnClick'");
    target.clear_all_pdffiles = Utils.castView(view, R.id.clear_all_pdffiles, "field 'clear_all_pdffiles'", Button.class);
    clearAllPdffilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_filepath, "field 'change_filepath' and method 'OnClick'");
    target.change_filepath = Utils.castView(view, R.id.change_filepath, "field 'change_filepath'", Button.class);
    changeFilepathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cur_rootpath = Utils.findRequiredViewAsType(source, R.id.cur_rootpath, "field 'cur_rootpath'", TextView.class);
    target.sys_size_tv = Utils.findRequiredViewAsType(source, R.id.sys_size_tv, "field 'sys_size_tv'", TextView.class);
    // back_iv, back_tv and clear_all_files have no field in the activity; they are looked up only
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_files, "method 'OnClick'");
    clearAllFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileClearActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tollbar_title = null;
    target.video_size_tv = null;
    target.audio_size_tv = null;
    target.pdf_size_tv = null;
    target.clear_all_vedios = null;
    target.clear_all_audios = null;
    target.clear_all_pdffiles = null;
    target.change_filepath = null;
    target.cur_rootpath = null;
    target.sys_size_tv = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, each of
    // which holds the activity.
    clearAllVediosView.setOnClickListener(null);
    clearAllVediosView = null;
    clearAllAudiosView.setOnClickListener(null);
    clearAllAudiosView = null;
    clearAllPdffilesView.setOnClickListener(null);
    clearAllPdffilesView = null;
    changeFilepathView.setOnClickListener(null);
    changeFilepathView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    clearAllFilesView.setOnClickListener(null);
    clearAllFilesView = null;
  }
}
