/*
 * Builds the attachment screen's intent by hand, with the same extras a file question card passes,
 * and points it at an execution folder that holds two files. The attachment answer is one
 * semicolon-joined string of absolute paths, split into the list extra. The screen is then
 * expected to show one row per path: the adapter count and the laid-out children must both be two.
 */
package com.caldato.common.presentation.attachments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.caldato.common.R;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.ActivityTreeManager;
import com.evnetra.neofrogmi.v2.data.CloudManager;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attachment screen a file card opens, with the extras FileQuestionViewHolder passes. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentActivityTest {
  @Test
  public void theFileCardsFolderShowsItsTwoAttachments() throws Exception {
    AppDriver.startApp();
    // The folder is the execution path for this activity id and execution id, and the same folder
    // is passed as subFilePath below.
    String folder = ActivityTreeManager.Companion.getActivityExecutionPath("activity-1", "execution-1");
    File shelf = new File(folder, "shelf.pdf");
    File price = new File(folder, "prices.csv");
    // Each file gets a few bytes so it exists on disk before the screen opens.
    Files.write(shelf.toPath(), "%PDF-1.4".getBytes());
    Files.write(price.toPath(), "sku;price\n1;990\n".getBytes());

    // as FileQuestionViewHolder.goToAttachmentActivity builds it, the answer "a;b" split into paths
    CloudManager cloudManager = new CloudManager(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentActivity.class);
    intent.putExtra("CredentialsProviderString", cloudManager.getConfigurationFileFromEnvironment());
    intent.putExtra("CognitoIdentityPoolNumber", cloudManager.getCognitoIdentityPool());
    intent.putExtra("uuid_key", "question-1");
    intent.putStringArrayListExtra("attachment",
        new ArrayList<>(Arrays.asList((shelf.getAbsolutePath() + ";" + price.getAbsolutePath()).split(";"))));
    intent.putExtra("subFilePath", folder);
    intent.putExtra("readOnly", false);
    intent.putExtra("min_attachment", 1);
    intent.putExtra("max_attachment", 5);
    // The accepted types include pdf and csv, the extensions of both files.
    intent.putExtra("doc_types", new ArrayList<>(Arrays.asList("doc", "docx", "xls", "xlsx", "jpeg", "jpg", "pdf", "png", "csv")));
    intent.putExtra("provider_uri", "com.evnetra.neofrogmi.provider");
    intent.putExtra("FileActionsLegacyForms", true);

    Activity attachments = AppDriver.open(intent);
    RecyclerView grid = attachments.findViewById(R.id.attachmentList);
    // waitForText returns the screen's shown text once it contains the awaited name, so the check
    // for the other file below reads that same text.
    String shown = AppDriver.waitForText(attachments, "prices.csv");
    assertEquals(2, grid.getAdapter().getItemCount());
    // getChildCount counts the rows actually laid out, so two means both rows are on screen and
    // not only in the adapter.
    assertEquals(2, grid.getChildCount());
    assertEquals(true, shown.contains("shelf.pdf"));
  }
}
