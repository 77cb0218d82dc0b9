package com.caldato.common.presentation.filevisor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file viewer needs the cloud settings a caller passes; started without them it closes itself. */
@RunWith(RobolectricTestRunner.class)
public class VisorActivityTest {
  @Test
  public void withoutItsExtrasTheViewerClosesItself() throws Exception {
    AppDriver.startApp();
    Activity viewer = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), VisorActivity.class)
        .putExtra(VisorActivity.PARAM_FILE, "s3://neocaldato-images/company_x/afiche.jpg"));
    assertTrue(viewer.isFinishing());
  }
}
