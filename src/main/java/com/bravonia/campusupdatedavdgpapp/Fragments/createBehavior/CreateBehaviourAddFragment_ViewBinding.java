/*
 * Connects CreateBehaviourAddFragment to its inflated form layout. The constructor stores nineteen
 * looked-up views in the target's fields. It also attaches debounced click listeners to eight
 * views that forward to the fragment's handlers: the date field, the attachment area, the gallery,
 * camera, document and cancel rows, the ID search button and the add button. Two of the clicked
 * views, acetDate and nsvAttachment, are also fields, while the other six are held only in this
 * class. unbind clears the fields and all eight listeners once and throws if called again, and
 * every id must exist in source or the constructor throws.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.campusupdatedavdgpapp.R;

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
  private CreateBehaviourAddFragment target;

  /**
   * Each of the eight View fields holds a view with a click listener attached, so that unbind can
   * detach it; none is read anywhere else.
   */
  private View acetDateView;

  private View nsvAttachmentView;

  private View llGalleryView;

  private View llCameraView;

  private View llDocumentView;

  private View llCancelView;

  private View acibSearchIdNoView;

  private View acbAddBehaviourView;

  /**
   * target is final because the anonymous listeners below capture it and call its handler methods.
   */
  @UiThread
  public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws IllegalStateException, whose message quotes the
    // field description.
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field llSingleId is filled from the layout id llIdSingle, so renaming either side must
    // keep this pairing.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
    target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
    target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
    // acetDate is both a field and a click target: it is looked up as a plain View, then castView
    // checks that it is an AppCompatEditText, and taps on it reach onDateClicked.
    view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // Same pattern as acetDate: the NestedScrollView is stored on the target and its clicks
    // forward to OnAttachmentClicked.
    view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
    target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
    nsvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAttachmentClicked(p0);
      }
    });
    target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
    target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
    // The gallery, camera, document and cancel rows have no fragment field; each view is kept only
    // in this binding's private field for unbind.
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
    llGalleryView = view;
    // Each DebouncingOnClickListener ignores a click arriving before the previous one has been
    // processed, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnGalleryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCameraClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
    llDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDocumentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelClicked(p0);
      }
    });
    // The search and add buttons follow the same handler-only pattern; onAddBehariourClicked is
    // called by that exact name, so it must match the fragment's method.
    view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "method 'onSearchIdNoClicked'");
    acibSearchIdNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIdNoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
    acbAddBehaviourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBehariourClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw rather
    // than clear the views twice.
    CreateBehaviourAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment outlive its view without holding the old widgets.
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetClass = null;
    target.actvTypeTitle = null;
    target.acsType = null;
    target.acetDate = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.nsvAttachment = null;
    target.cvGallery = null;
    target.cvCamera = null;
    target.cvDocument = null;

    // Listeners are detached before each view is dropped, since each anonymous listener holds the
    // fragment through target.
    acetDateView.setOnClickListener(null);
    acetDateView = null;
    nsvAttachmentView.setOnClickListener(null);
    nsvAttachmentView = null;
    llGalleryView.setOnClickListener(null);
    llGalleryView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llDocumentView.setOnClickListener(null);
    llDocumentView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    acibSearchIdNoView.setOnClickListener(null);
    acibSearchIdNoView = null;
    acbAddBehaviourView.setOnClickListener(null);
    acbAddBehaviourView = null;
  }
}
