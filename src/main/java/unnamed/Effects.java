/*
 * Wraps one MIDI Player. Only the screen name "start" loads a track; play restarts it looping and
 * stopPlayback halts it. Both swallow any exception, including when no player was loaded.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Effects{
	private Player player;


	public Effects(String screenName){
		if(screenName == "start"){
			load("/space.mid", "audio/midi");
		}
	}

	public void play(){
		try{
			player.stop();
			player.setLoopCount(200);
			player.start();
		}catch(Exception e){}
		System.gc();
	}

	public void stopPlayback(){
		try{
			player.stop();
			System.gc();
		}catch(Exception e){}
	}

	private void load(String resourceName, String mediaType){
		try {
			player = Manager.createPlayer(getClass().getResourceAsStream(resourceName), mediaType);
		} catch (Exception e) {
		}
	}

}
