package com.evnetra.neofrogmi.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.ListSteps;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The routines home from its home row: the store picker first, then the store's routines. */
// the store picker comes first: the app's singletons (its session, the store picked) outlive a test in this JVM
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class RoutinesHomeTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("backend.seed.dir");
  }

  @Test
  public void doraSeesTheRoutinesOfThePickedStore() throws Exception {
    Activity stores = RoutineSteps.openStores();
    assertEquals(StoreView.class, stores.getClass());
    // the store picked: the routines home (HomeRoutineManagerActivity) shows its routine
    RoutineSteps.pickStore(stores);
  }

  @Test
  public void routinesOnASecondPageStay() throws Exception {
    Activity opened = RoutineSteps.openStores();
    if (opened instanceof StoreView) RoutineSteps.pickStore(opened);
    // 100 other routines at Tienda Centro now come first: dora's is on the second page of 100
    Path seeds = folder.newFolder("seeds").toPath();
    try (Stream<Path> files = Files.list(Paths.get("stubs/server"))) {
      for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) Files.copy(f, seeds.resolve(f.getFileName()));
    }
    JSONObject seed = new JSONObject(new String(Files.readAllBytes(seeds.resolve("routines.json"))));
    JSONObject routine = seed.getJSONArray("routines").getJSONObject(0);
    JSONArray routines = new JSONArray();
    for (int i = 0; i < 100; i++) {
      routines.put(new JSONObject(routine.toString()).put("uuid", String.format("00000000-0000-4000-8000-%012d", i))
          .put("name", "Ronda " + i).put("screens", new JSONArray()));
    }
    seed.put("routines", routines.put(routine));
    Files.write(seeds.resolve("routines.json"), seed.toString().getBytes());
    BackendServer.stop();
    System.setProperty("backend.seed.dir", seeds.toString());
    BackendServer.start(Integer.getInteger("backend.port", 8089));

    // the store picked: the routines home downloads the routines again
    Activity home = RoutineSteps.openStores();
    assertEquals(HomeRoutineManagerActivity.class, home.getClass());
    View shown = home.getWindow().getDecorView();
    AppDriver.waitFor(() -> ListSteps.rows(shown).contains("Ronda 0") ? true : null);
    assertTrue(ListSteps.rows(shown).contains("Apertura de tienda"));
  }
}
