/*
 * Lists the logged-in user's executions for one tree filter and lets the user open or delete each
 * one, or copy its id. initData reads the filter from the arguments, and onViewCreated passes it
 * to the controller's query. The resulting RealmResults go to an ExecutionAdapter, whose click and
 * long-click handlers drive navigation and a chain of confirmation dialogs. Rows whose upload
 * status is UPLOAD_UPLOADING ignore both kinds of click.
 */
package com.evnetra.neofrogmi.views.components.fragments;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.HomeController;
import com.evnetra.neofrogmi.helpers.ModelManager;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import com.evnetra.neofrogmi.views.StoreView;
import com.evnetra.neofrogmi.views.components.adapters.home.ExecutionAdapter;

import io.realm.RealmResults;

@SuppressWarnings("unused")
public class ExecutionsHomeFragment extends NeoCaldatoFragment<HomeController> {
    private RecyclerView mRecyclerView;
    /**
     * Query result handed to the adapter, which the click handlers read back by position through
     * mAdapter.getItem.
     */
    private RealmResults<ActivityTreeModel> mExecutionsFromStoreAndActivity;
    private ExecutionAdapter mAdapter;
    /**
     * Filter key for the executions query. It defaults to "activity" when the argument is absent.
     */
    private String mTreeFilter;
    private ModelManager mModelModel;

    @Override
    protected void initData() {
        super.initData();
        // Needs an arguments bundle; a fragment created without one throws a NullPointerException
        // here.
        mTreeFilter = getArguments().getString("BUNDLE_TREE_FILTER", "activity");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_executions, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mModelModel = new ModelManager(getContext(), controller.getRealm());
        mExecutionsFromStoreAndActivity = controller.getAllExecutionsForCurrentLoggedUser(mTreeFilter);

        mRecyclerView = view.findViewById(R.id.home_executions_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new ExecutionAdapter(getActivity(), R.layout.layout_no_draft, getController().getRealm(), mExecutionsFromStoreAndActivity, true);

        mAdapter.setOnItemClickListener(position -> {
            final ActivityTreeModel item = mAdapter.getItem(position);

            // Executions that are still uploading cannot be opened, so the user does not navigate
            // into one mid-upload.
            if (item.getUpload_status() != ActivityTreeModel.UPLOAD_UPLOADING) {
                NeoCaldatoApplication.Companion.logInfo(String.format("Click on Execution %s (Activity %s)", item.getExecution_uuid(), item.getUuid()));
                final Bundle bundleRedo = new Bundle();
                // An execution without a store must get one first. Confirming the dialog opens
                // StoreView with BUNDLE_RECOVER_REMOVED_STORE set and the current activity's
                // simple name as the back target.
                if (item.getStore() == null) {
                    AlertDialog.Builder builderRecoverStoreForExecution = new AlertDialog.Builder(getActivity());
                    builderRecoverStoreForExecution.setTitle(getActivity().getString(R.string.you_must_confirm_store_on_execution_before_continue));
                    builderRecoverStoreForExecution.setPositiveButton(getActivity().getString(R.string.ok), (dialog, which) -> {
                        bundleRedo.putString("bundleKeyBackActivity", getActivity().getClass().getSimpleName());
                        bundleRedo.putBoolean("BUNDLE_RECOVER_REMOVED_STORE", true);
                        // In both branches the execution is put in the session and saved as
                        // current before goToActivity runs.
                        controller.setToSessionReferences("execution", item);
                        getController().saveCurrentExecution(item);
                        getController().goToActivity(StoreView.class, bundleRedo, true);
                    });
                    builderRecoverStoreForExecution.show();
                } else {
                    // With a store present, the user goes straight to ExecutionView3, and the back
                    // target is forwarded from this fragment's own arguments.
                    bundleRedo.putBoolean("bundleGoDirectlyToExecution", true);
                    bundleRedo.putString("bundleKeyBackActivity", getArguments().getString("bundleKeyBackActivity"));
                    controller.setToSessionReferences("execution", item);
                    getController().saveCurrentExecution(item);
                    getController().goToActivity(ExecutionView3.class, bundleRedo, true);
                }
            }
        });

        // Long click offers delete, copy id or cancel. Delete needs a second confirmation, and a
        // third when progress is 100, before deleteExecution runs.
        mAdapter.setOnItemLongClickListener((AdapterView<?> parent, View view1, int position, long id) -> {
            final ActivityTreeModel item = mAdapter.getItem(position);

            if (item.getUpload_status() != ActivityTreeModel.UPLOAD_UPLOADING) {

                AlertDialog.Builder builderDelete = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
                builderDelete.setTitle(getActivity().getString(R.string.what_to_do_with_this_execution));
                builderDelete.setPositiveButton(getActivity().getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialog.Builder builderConfirmDialog = new AlertDialog.Builder(getActivity());
                        builderConfirmDialog.setTitle(getActivity().getString(R.string.you_want_to_delete_execution));
                        builderConfirmDialog.setPositiveButton(getActivity().getString(R.string.delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Example: at progress 100 one more warning dialog appears. At
                                // progress 99 the execution is deleted right after the second
                                // confirmation.
                                if (item.getProgress() == 100) {
                                    AlertDialog.Builder builderConfirmDialogForDeleteExecution100 = new AlertDialog.Builder(getActivity());
                                    builderConfirmDialogForDeleteExecution100.setTitle(getActivity().getString(R.string.execution_is_100_completed_sure_want_to_delete));
                                    builderConfirmDialogForDeleteExecution100.setPositiveButton(getActivity().getString(R.string.delete), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            getController().deleteExecution(item);
                                        }
                                    });

                                    builderConfirmDialogForDeleteExecution100.setNeutralButton(getActivity().getString(R.string.cancel), null);
                                    builderConfirmDialogForDeleteExecution100.show();
                                } else {
                                    getController().deleteExecution(item);
                                }
                            }
                        });
                        builderConfirmDialog.setNeutralButton(getActivity().getString(R.string.cancel), null);
                        builderConfirmDialog.show();
                    }
                });

                builderDelete.setNeutralButton(getActivity().getString(R.string.copy_draft_id_for_help), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The execution uuid is copied, not the activity uuid logged beside it on
                        // normal clicks.
                        ClipData clip = ClipData.newPlainText("text", item.getExecution_uuid());
                        clipboard.setPrimaryClip(clip);

                        if(getActivity() != null){
                            DialogManager.showToast(getActivity(), R.string.event_uuid_copied_message, Toast.LENGTH_SHORT);
                        }
                    }
                });

                builderDelete.setNegativeButton(getActivity().getString(R.string.cancel), null);
                builderDelete.show();
            }

            // Returns false, which in the AdapterView.OnItemLongClickListener contract means the
            // long click is not consumed.
            return false;
        });


        // The adapter is attached only after both listeners are set on it.
        mRecyclerView.setAdapter(mAdapter);
    }
}
