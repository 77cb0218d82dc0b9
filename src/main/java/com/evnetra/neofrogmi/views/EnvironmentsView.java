/*
 * Screen for choosing which cloud storage environment and which API environment the app uses, and
 * for adding, editing and deleting custom API environments. Each list is a RecyclerView backed by
 * an EnvironmentAdapter that records the selected row position and reports taps through
 * OnClickListener. The API list is the four built-in entries followed by stored custom ones, and
 * that order matters when saving. When the user leaves via back, custom entries are written to
 * environments.json, or the file is deleted if none remain, and both selected positions are stored
 * in NeoCaldatoApplication.
 */
package com.evnetra.neofrogmi.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.BuildConfig;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.PermissionsManager;
import com.evnetra.neofrogmi.helpers.treehelpers.Paths;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication.EnvironmentModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentsView extends NeoCaldatoActivity {

    /**
     * Sentinel position passed to showEnvironmentDialog to mean "create new"; it can never be a
     * valid list index.
     */
    private static final int CREATE_ENVIRONMENT = -1;

    private RecyclerView
        mStorageRecyclerView,
        mApiRecyclerView;

    private EnvironmentAdapter
        mStorageAdapter,
        mApiAdapter;

    private List<EnvironmentModel>
            mApiEnvironments,
            mStorageEnvironmentsData;

    /**
     * Mirrors the API adapter's selected position; it is set at start, on every API row tap and on
     * deletion, and the delete handler compares against it.
     */
    private int mSelectedApiEnvironmenr;

    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The recycler views used below are assigned only in setUpBindWidgets, so they must be
        // bound by the time this call returns or setAdapter would fail.
        super.onCreate(savedInstanceState, new NeoCaldatoController(this));

        mStorageEnvironmentsData = getCloudStorageEnvironments();
        mApiEnvironments = getAllApiEnvironments();

        //Populate standard Cloud providers
        mStorageAdapter = new EnvironmentAdapter(mStorageEnvironmentsData, NeoCaldatoApplication.Companion.getCurrentCloudEnvironment());
        //Populate Custom / Standard Api Environments
        mApiAdapter = new EnvironmentAdapter(mApiEnvironments, NeoCaldatoApplication.Companion.getCurrentApiEnvironment());
        // The stored application value is used directly as a list position by the adapter.
        mSelectedApiEnvironmenr = mApiAdapter.mCurrentEnvironment;

        mStorageRecyclerView.setAdapter(mStorageAdapter);
        mApiRecyclerView.setAdapter(mApiAdapter);


        // Storage selection changes only the adapter; it is persisted in onBackPressed.
        mStorageAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClickListener(int index) {
                mStorageAdapter.setCurrentEnvironment(index);
                mStorageAdapter.notifyDataSetChanged();
            }
        });

        mApiAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClickListener(int index) {
                mSelectedApiEnvironmenr = index;
                mApiAdapter.setCurrentEnvironment(index);
                mApiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.environments, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.environemnts_add) {
            showEnvironmentDialog(CREATE_ENVIRONMENT);
        }
        // Returning false leaves the item to normal menu processing, such as the toolbar's back
        // arrow.
        return false;
    }

    @Override
    protected void onPermissionsCheck() {
        final PermissionsManager permissionsManager = new PermissionsManager(this);
        permissionsManager.requestPermissions(new PermissionsManager.OnPermissionChecked() {
            @Override
            public void onPermissionGranted() {
                findViewById(R.id.permissions_view_container).setVisibility(View.GONE);
            }

            @Override
            public void onPermissionRejected() {
                // The permissions container stays shown while write access to external storage is
                // refused.
                findViewById(R.id.permissions_view_container).setVisibility(View.VISIBLE);
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void setUpBindWidgets() {
        super.setUpBindWidgets();
        setContentView(R.layout.activity_environments);
        addToolbar(R.drawable.ic_arrow_back_white_24dp, true);
        mStorageRecyclerView = (RecyclerView)findViewById(R.id.environemnts_aws_recycler_view);
        mStorageRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mApiRecyclerView = (RecyclerView)findViewById(R.id.environemnts_api_recycler_view);
        mApiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackPressed() {
        // Custom entries are saved before the selections are stored, and both selections are
        // recorded as row positions.
        saveApiEnvironments();
        NeoCaldatoApplication.Companion.setUserApiEnvironment(mApiAdapter.mCurrentEnvironment);
        NeoCaldatoApplication.Companion.setUserCloudEnvironment(mStorageAdapter.mCurrentEnvironment);
        super.onBackPressed();
    }

    public void showEnvironmentDialog(final int position) {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black);
        dialog.setContentView(R.layout.dialog_add_or_modify_environment);
        final EditText text = (EditText)dialog.findViewById(R.id.name_edittext),
                apiUrlText = (EditText)dialog.findViewById(R.id.api_url_edittext),
                diUrlText = (EditText)dialog.findViewById(R.id.di_url_edittext);
        // Any value other than -1 is treated as an index into mApiEnvironments and its current
        // values prefill the fields.
        if(position != CREATE_ENVIRONMENT) {
            text.setText(mApiEnvironments.get(position).getEnvironmentName());
            apiUrlText.setText(mApiEnvironments.get(position).getEnvironmentApiUrl());
            diUrlText.setText(mApiEnvironments.get(position).getEnvironmentDIUrl());
        } else {
            text.setText("");
            apiUrlText.setText("");
            diUrlText.setText("");
        }
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty; otherwise the dialog stays open and a toast
                // is shown.
                if(!StringFormatUtils.isNullOrEmpty(text.getText().toString()) && !StringFormatUtils.isNullOrEmpty(apiUrlText.getText().toString()) && !StringFormatUtils.isNullOrEmpty(diUrlText.getText().toString())) {
                    // we'll check if we created or edited an item
                    if(position != CREATE_ENVIRONMENT) {
                        // Edits mutate the model already in the list, so the adapter only needs a
                        // refresh.
                        EnvironmentModel environment = mApiEnvironments.get(position);
                        // Save our data
                        environment.setEnvironmentName(text.getText().toString());
                        environment.setEnvironmentApiUrl(apiUrlText.getText().toString());
                        environment.setEnvironmentDIUrl(diUrlText.getText().toString());
                        environment.setCanShowDelete(true);
                        environment.setCanShowEdit(true);
                    } else {
                        // Create a new environment item
                        EnvironmentModel environment = new EnvironmentModel();
                        environment.setEnvironmentName(text.getText().toString());
                        environment.setEnvironmentApiUrl(apiUrlText.getText().toString());
                        environment.setEnvironmentDIUrl(diUrlText.getText().toString());
                        environment.setCanShowDelete(true);
                        environment.setCanShowEdit(true);
                        mApiEnvironments.add(environment);
                    }
                    // Reached only for valid input, so a failed validation leaves the list
                    // untouched.
                    mApiAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    DialogManager.showToast(EnvironmentsView.this, R.string.empty_info, Toast.LENGTH_SHORT);
                }
            }
        });
        dialog.show();
    }

    /**
     * The four standard entries always come first, at positions 0–3, and stored custom entries
     * follow; saveApiEnvironments relies on this order to skip the built-ins.
     */
    public List<EnvironmentModel> getAllApiEnvironments() {
        List<EnvironmentModel> environments = new ArrayList<>();
        environments.addAll(getStandardApiEnvironments());
        environments.addAll(NeoCaldatoApplication.Companion.getStoredApiEnvironments());
        return environments;
    }

    /**
     * Builds four fixed cloud storage choices with empty URLs; none can be edited or deleted, so
     * the storage list never shows the row buttons.
     */
    public List<EnvironmentModel> getCloudStorageEnvironments() {
        List<EnvironmentModel> environments = new ArrayList<>();
        EnvironmentModel production = new EnvironmentModel(),
                development = new EnvironmentModel(),
                staging = new EnvironmentModel(),
                uat = new EnvironmentModel();

        production.setEnvironmentName("Production");
        production.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_CLOUD_STORAGE_PRODUCTION());
        production.setEnvironmentApiUrl("");
        production.setEnvironmentDIUrl("");
        production.setCanShowDelete(false);
        production.setCanShowEdit(false);

        development.setEnvironmentName("Development");
        development.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_CLOUD_STORAGE_DEVELOPMENT());
        development.setEnvironmentApiUrl("");
        development.setEnvironmentDIUrl("");
        development.setCanShowDelete(false);
        development.setCanShowEdit(false);

        staging.setEnvironmentName("Staging");
        staging.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_CLOUD_STORAGE_STAGING());
        staging.setEnvironmentApiUrl("");
        staging.setEnvironmentDIUrl("");
        staging.setCanShowDelete(false);
        staging.setCanShowEdit(false);


        uat.setEnvironmentName("UAT");
        uat.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_CLOUD_STORAGE_UAT());
        uat.setEnvironmentApiUrl("");
        uat.setEnvironmentDIUrl("");
        uat.setCanShowDelete(false);
        uat.setCanShowEdit(false);

        environments.add(production);
        environments.add(development);
        environments.add(staging);
        environments.add(uat);


        return environments;
    }

    /**
     * Builds the four built-in API environments with their API and DI URLs looked up by key in
     * BuildConfig.FLAVOR_URLS; they are marked neither editable nor deletable.
     */
    public List<EnvironmentModel> getStandardApiEnvironments() {
        List<EnvironmentModel> apis = new ArrayList<>();

        EnvironmentModel production = new EnvironmentModel(),
                development = new EnvironmentModel(),
                staging = new EnvironmentModel(),
                uat = new EnvironmentModel();

        production.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_API_PRODUCTION());
        production.setEnvironmentName("Production");
        production.setEnvironmentApiUrl(BuildConfig.FLAVOR_URLS.get("apiProduction"));
        production.setEnvironmentDIUrl(BuildConfig.FLAVOR_URLS.get("diProduction"));
        production.setCanShowEdit(false);
        production.setCanShowDelete(false);

        development.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_API_DEVELOPMENT());
        development.setEnvironmentName("Development");
        development.setEnvironmentApiUrl(BuildConfig.FLAVOR_URLS.get("apiDev"));
        development.setEnvironmentDIUrl(BuildConfig.FLAVOR_URLS.get("diDev"));
        development.setCanShowEdit(false);
        development.setCanShowDelete(false);

        staging.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_API_STAGING());
        staging.setEnvironmentName("Staging");
        staging.setEnvironmentApiUrl(BuildConfig.FLAVOR_URLS.get("apiStaging"));
        staging.setEnvironmentDIUrl(BuildConfig.FLAVOR_URLS.get("diDev"));
        staging.setCanShowEdit(false);
        staging.setCanShowDelete(false);


        uat.setEnvironmentIndex(NeoCaldatoApplication.Companion.getENVIRONMENT_API_UAT());
        uat.setEnvironmentName("UAT");
        uat.setEnvironmentApiUrl(BuildConfig.FLAVOR_URLS.get("apiUat"));
        uat.setEnvironmentDIUrl(BuildConfig.FLAVOR_URLS.get("diUat"));
        uat.setCanShowEdit(false);
        uat.setCanShowDelete(false);

        apis.add(production);
        apis.add(development);
        apis.add(staging);
        apis.add(uat);

        return apis;
    }

    private void saveApiEnvironments() {
        // With a cardinality of 5, the size test is size > 4 and copying starts at index 4. For
        // example, with 6 entries indices 4 and 5 are written; with exactly 4 entries the file is
        // deleted instead.
        Integer enviromentsCardinality = 5;
        // The file sits at the filesystem root path given by Paths, so the stored custom entries
        // come from this same location.
        String filePath = String.format("%s/%s",
                Paths.Filesystem.getRootPath(),
                "environments.json");
        if(mApiEnvironments.size() > enviromentsCardinality - 1) {
            try {
                JSONObject object = new JSONObject();
                JSONArray environmentsProperty = new JSONArray();
                // Copy every element besides the first 4 default ones
                for(int i = enviromentsCardinality - 1; i < mApiEnvironments.size(); i++) {
                    environmentsProperty.put(mApiEnvironments.get(i).toJSON());
                }
                // Each custom entry is serialized by its own toJSON under the single
                // "environments" array.
                object.put("environments", environmentsProperty);
                FileWriter fw = new FileWriter(filePath);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(object.toString());
                bw.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Removing the file when only built-ins remain keeps deleted custom entries from
            // coming back.
            File f = new File(filePath);
            f.delete();
        }
    }

    /**
     * Reports the tapped row's adapter position to the activity, which decides how selection
     * changes.
     */
    interface OnClickListener {
        void onItemClickListener(int index);
    }

    /**
     * Shared by both lists; mCurrentEnvironment is a row position, not an environment index, and
     * the listener must be set before any row is tapped.
     */
    private class EnvironmentAdapter extends RecyclerView.Adapter<EnvironmentHolder> {

        private OnClickListener listener;
        private int mCurrentEnvironment;
        private final List<EnvironmentModel>
                mEnvironments;

        public EnvironmentAdapter(List<EnvironmentModel> environments, int currentIndexEnabled) {
            mCurrentEnvironment = currentIndexEnabled;
            mEnvironments = environments;
        }

        @Override
        public int getItemCount() {
            return mEnvironments.size();
        }

        public void setCurrentEnvironment(int currentEnvironment) {
            this.mCurrentEnvironment = currentEnvironment;
        }

        public void setOnClickListener (OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(EnvironmentHolder holder, final int position) {
            final EnvironmentModel model = mEnvironments.get(position);

            holder.nameText.setText(model.getEnvironmentName());
            holder.descriptionText.setText(model.getEnvironmentApiUrl());

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured here is refreshed after deletions because
                    // notifyDataSetChanged rebinds every row.
                    listener.onItemClickListener(position);
                }
            });
            // Edit and delete appear only on the selected row, and only when its model allows
            // them; unselected rows always hide both.
            if(position == mCurrentEnvironment) {
                holder.setSelected(true);
                holder.deleteButton.setVisibility(model.getCanShowDelete() ? View.VISIBLE : View.GONE);
                holder.editButton.setVisibility(model.getCanShowEdit() ? View.VISIBLE : View.GONE);
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because delete is only visible on the selected API row and
                        // mSelectedApiEnvironmenr mirrors that selection, deleting it moves the
                        // selection back to position 0, the first built-in entry, before removal
                        // so the stored selection stays within the shorter list.
                        if(mSelectedApiEnvironmenr == position) {
                            mSelectedApiEnvironmenr = 0;
                            mApiAdapter.setCurrentEnvironment(mSelectedApiEnvironmenr);
                        }
                        // Removal targets mApiEnvironments directly; only custom API entries allow
                        // delete, so storage rows never reach this.
                        mApiEnvironments.remove(position);
                        notifyDataSetChanged();
                    }
                });
                // Opens the same dialog in edit mode for this row's model.
                holder.editButton.setOnClickListener((View v) -> {
                    showEnvironmentDialog(position);
                });
            } else {
                holder.setSelected(false);
                holder.deleteButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }
        }

        @Override
        public EnvironmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new view
            LayoutInflater inflater = LayoutInflater.from(EnvironmentsView.this);
            View v = inflater.inflate(R.layout.item_environment, parent, false);

            return new EnvironmentHolder(v);
        }
    }

    /**
     * Caches the row's views; setSelected swaps the radio icon between the on and off drawables.
     */
    private class EnvironmentHolder extends RecyclerView.ViewHolder {
        public TextView nameText, descriptionText;
        public ImageView radioButtonImage;
        public View container, deleteButton, editButton;

        public EnvironmentHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            radioButtonImage = (ImageView)itemView.findViewById(R.id.radio_button_image);
            nameText = (TextView)itemView.findViewById(R.id.text_environment_name);
            descriptionText = (TextView) itemView.findViewById(R.id.text_environment_description);
            deleteButton = itemView.findViewById(R.id.delete_button);
            editButton = itemView.findViewById(R.id.edit_button);
        }

        public void setSelected(boolean selected) {
            if(selected) {
                radioButtonImage.setImageDrawable(ContextCompat.getDrawable(EnvironmentsView.this, R.drawable.ic_radio_button_on_black_24dp));
            } else {
                radioButtonImage.setImageDrawable(ContextCompat.getDrawable(EnvironmentsView.this, R.drawable.ic_radio_button_off_black_24dp));
            }
        }
    }
}
