/*
 * Binds the scheduled-task fragment layout to its views. inflate builds the view tree, and bind
 * looks up each required child by id, wrapping the included no-results view in its own
 * NoResultsV3Binding. All fields are fixed at construction, and the root is the same
 * ConstraintLayout that is exposed as frameLayout2.
 */
package com.caldato.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldato.common.presentation.ErrorView;
import com.caldato.shelf.R;

public final class FragmentScheduledTaskBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final NoResultsV3Binding noResults;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final SwipeRefreshLayout taskListContainer;

    private FragmentScheduledTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
            @NonNull ConstraintLayout frameLayout2, @NonNull NoResultsV3Binding noResults,
            @NonNull RecyclerView taskList, @NonNull SwipeRefreshLayout taskListContainer) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.frameLayout2 = frameLayout2;
        this.noResults = noResults;
        this.taskList = taskList;
        this.taskListContainer = taskListContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduledTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved against any parent, and
        // the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduledTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the root here. When attachToParent is true, addView attaches it
        // afterwards, so parent must then be non-null. In both cases bind sees the complete tree.
        View root = inflater.inflate(R.layout.fragment_scheduled_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduledTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. On a break, id still names the view that was not
        // found.
        missingId: {
            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is frameLayout2. If the layout root is
            // not a ConstraintLayout, this cast throws ClassCastException.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.no_results;
            View noResults = ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }
            // The include is found as a plain View and then wrapped in its own binding type, which
            // gives access to its inner views.
            NoResultsV3Binding binding_noResults = NoResultsV3Binding.bind(noResults);

            id = R.id.task_list;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.task_list_container;
            SwipeRefreshLayout taskListContainer = ViewBindings.findChildViewById(rootView, id);
            if (taskListContainer == null) {
                break missingId;
            }

            return new FragmentScheduledTaskBinding((ConstraintLayout) rootView, errorView, frameLayout2,
                    binding_noResults, taskList, taskListContainer);
        }
        // This point is reached only through a break. The resource name of the id that failed goes
        // into the message, so a missing task_list reports the full resource name of task_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
