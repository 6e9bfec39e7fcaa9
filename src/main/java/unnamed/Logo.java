/*
 * Shows a logo over a purple fill for about two seconds, then calls game.showSplash(). The
 * constructor starts the thread itself, so creating a Logo starts the timer.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Logo extends Canvas implements Runnable{
    public Thread thread=new Thread(this);
    private SuperSpace game;
    public Image image;

    public Logo(SuperSpace game){
        try{
            this.game=game;
            setFullScreenMode(true);
            image=Image.createImage("/Logo.png");
            // Started last, so a failed image load skips the start, and finish, with its
            // showSplash call, never runs.
            thread.start();
        }catch(Exception e){}
    }

    public void run(){
        try{
            // repaint only requests a paint, so the image appears during the 2 s sleep and not
            // necessarily before it begins.
            repaint();
        	Thread.sleep(2000);
            System.gc();
        	finish();
        }catch(Exception e){
        	System.out.println("Exception in Logo.java");
        }
    }

    public void paint(Graphics g){
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        g.setColor(124, 26, 129);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(image,  0,  0, Graphics.TOP | Graphics.LEFT );
    }

    /**
     * game is cleared after game.showSplash(), so a second call would throw NullPointerException, which
     * run() catches.
     */
    public void finish(){
    	thread=null;
        image=null;
        System.gc();
    	game.showSplash();
        game = null;
    }
}
