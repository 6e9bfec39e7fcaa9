package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		Host.toMenu();
		Host.choose(5);
		long deadline = System.currentTimeMillis() + 2000;
		while (MIDletBridge.getCurrentMIDlet() != null && System.currentTimeMillis() < deadline)
			Thread.sleep(20);
		assertNull(MIDletBridge.getCurrentMIDlet());
	}
}
