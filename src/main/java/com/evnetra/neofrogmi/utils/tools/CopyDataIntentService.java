/*
 * Restores a user's Realm database from a backup folder named in the intent extras, then ends the
 * process. The backup path is built from the extras and the file is copied into a .tmp file in the
 * app's files directory. Only after a complete copy is the existing Realm deleted and the temp
 * file renamed in its place, so a failed copy leaves the old file untouched. Errors are printed,
 * not rethrown, so the process exits either way.
 */
package com.evnetra.neofrogmi.utils.tools;

import android.app.IntentService;
import android.content.Intent;

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyDataIntentService extends IntentService{

    public CopyDataIntentService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without the backup-path extra are ignored and do not end the process.
        if(intent.hasExtra("restore_db_back_up_path")){
            String userName = intent.getStringExtra("restore_db_user_name");
            if(userName == null) userName = "";
            String userUuid = intent.getStringExtra("restore_db_user_uuid");
            String companyUuid = intent.getStringExtra("restore_db_company_uuid");
            String backupUrl = intent.getStringExtra("restore_db_back_up_path");
            // Example: backupUrl /data/b/set1 gives fileName set1 and path
            // /data/b/set1/company_C/user_U/set1/set1.realm; a trailing slash gives the same
            // fileName because split drops trailing empty strings.
            String fileName = backupUrl.split("/")[backupUrl.split("/").length -1];
            String backupPath = String.format("%s/company_%s/user_%s/%s/%s.realm",backupUrl,companyUuid,userUuid,fileName,fileName);

            // A missing user name and the literal text "null" both become empty.
            replaceCurrentDatabase(userName.equals("null") ? "" : userName,userUuid,backupPath);

            System.exit(0);
        }
    }

    public void replaceCurrentDatabase(String userName,String userUuid, String backupPath) {
        // With an empty user name and uuid 42 the target is _42.realm in the files directory.
        String backUpRealmName = String.format("%s_%s.realm",userName,userUuid);
        File imported_path_name = new File(String.format("%s/%s",getFilesDir().getAbsolutePath(), backUpRealmName));
        File backupRealmFile = new File(backupPath);

        try {
            // Rejects names whose canonical path leaves the files directory, such as ones
            // containing ../, logging and returning before anything is copied.
            if (!isInsideFolder(imported_path_name, getFilesDir())) {
                NeoCaldatoApplication.Companion.logInfo(String.format("Invalid Realm name %s", backUpRealmName));
                return;
            }

            File tempRealmFile = new File(imported_path_name.getAbsolutePath() + ".tmp");
            OutputStream out = new FileOutputStream(tempRealmFile);

            byte[] buf = new byte[1024];
            int len;
            InputStream in = null;

            try {
                in = new FileInputStream(backupRealmFile);

                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.flush();
                out.close();
            } catch (IOException e) {
                // On a read or write failure the streams are closed, the partial temp file is
                // deleted and the error goes to the outer catch, so the current Realm is
                // untouched.
                if (in != null) in.close();
                out.close();
                tempRealmFile.delete();
                throw e;
            }

            // The delete result is only logged; a failed rename is turned into an IOException and
            // printed by the catch below.
            boolean deleted = imported_path_name.delete();

            NeoCaldatoApplication.Companion.logInfo(String.format("Delete old Realm %s",deleted));

            if (!tempRealmFile.renameTo(imported_path_name)) {
                throw new IOException("Could not move restored Realm into place");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static boolean isInsideFolder(File file, File folder) throws IOException {
        // The trailing separator keeps a sibling such as files2 from passing as inside files.
        String folderPath = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(folderPath);
    }
}
