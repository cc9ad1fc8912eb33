/*
 * Connects GameActivity's view fields to views found by id under a source view, and clears them
 * again on unbind.
 */
package com.evtelin.carikata.Feature.Game;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtelin.carikata.Lib.presentation.custom.LetterBoard;
import com.evtelin.carikata.Lib.presentation.custom.layout.FlowLayout;
import com.evtelin.carikata.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  /**
   * Each lookup passes a quoted field description. Butter Knife puts it in the error it throws
   * when the id is missing or the view has the wrong type. Because of that, every field assigned
   * here is non-null after construction.
   */
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.mTextDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mTextDuration'", TextView.class);
    target.mLetterBoard = Utils.findRequiredViewAsType(source, R.id.letter_board, "field 'mLetterBoard'", LetterBoard.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.mTextSelLayout = Utils.findRequiredView(source, R.id.text_sel_layout, "field 'mTextSelLayout'");
    target.mTextSelection = Utils.findRequiredViewAsType(source, R.id.text_selection, "field 'mTextSelection'", TextView.class);
    target.mAnsweredTextCount = Utils.findRequiredViewAsType(source, R.id.answered_text_count, "field 'mAnsweredTextCount'", TextView.class);
    target.mWordsCount = Utils.findRequiredViewAsType(source, R.id.words_count, "field 'mWordsCount'", TextView.class);
    target.mFinishedText = Utils.findRequiredViewAsType(source, R.id.finished_text, "field 'mFinishedText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    // The white colour is resolved once, from the source view's context, and stored as an int.
    target.mWhiteColor = ContextCompat.getColor(source.getContext(), R.color.dc_white);
  }

  @Override
  public void unbind() {
    // Copies the target, then clears the field. A second unbind therefore finds null and throws
    // instead of clearing again.
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view reference so the activity no longer holds its views. mWhiteColor is an int
    // and is left as it is.
    target.mTextDuration = null;
    target.mLetterBoard = null;
    target.mFlowLayout = null;
    target.mTextSelLayout = null;
    target.mTextSelection = null;
    target.mAnsweredTextCount = null;
    target.mWordsCount = null;
    target.mFinishedText = null;
    target.title = null;
    target.mLoading = null;
    target.mContentLayout = null;
  }
}
