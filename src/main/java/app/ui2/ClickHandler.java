/*
 * Click listener whose behavior is fixed by kind at construction. Kinds 0 and 1 both post the
 * fragment's currentAction() to its view model's actionEvents, while kind 2 or any other value
 * passes CancelAction.INSTANCE to the view model's onAction. The view model is fetched from the
 * fragment again on every click.
 */
package app.ui2;

import android.view.View;

import action.CancelAction;
import action.FormAction;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ClickHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;

        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFragment host = this.fragment;

                FormViewModel viewModel = host.getViewModel();

                FormAction event = host.currentAction();

                viewModel.actionEvents.postValue(event);
                break;
            case 1:
                BaseFragment host2 = this.fragment;
                FormViewModel viewModel2 = host2.getViewModel();
                FormAction event2 = host2.currentAction();
                viewModel2.actionEvents.postValue(event2);
                break;
            case 2:
            // Default shares case 2, so an unexpected kind cancels instead of doing nothing.
            default:
                this.fragment.getViewModel().onAction(CancelAction.INSTANCE);
        }
    }
}
