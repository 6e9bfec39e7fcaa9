package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest {
	@Test
	public void showsLogoThenSplashThenMenuAndStoresTheHighScore() throws Exception {
		Host.start();
		Host.waitFor(Logo.class, 1000);
		Host.waitFor(SplashScreen.class, 4000);
		Host.waitFor(MenuList.class, 4000);
		byte[] record = RecordStore.openRecordStore("HIGH SCORE", false).getRecord(1);
		assertEquals(500, new java.io.DataInputStream(new java.io.ByteArrayInputStream(record)).readInt());
	}
}
