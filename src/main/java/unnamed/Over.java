/*
 * Plays a two-frame game-over animation on its own thread, switching images every 300 ms for 12
 * steps (3.6 s). It then goes to the high-score screen or back to the menu. run reloads each frame
 * image from its resource on every step.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Over extends Canvas implements Runnable{
    public Thread thread=new Thread(this);
    public SuperSpace game;
    public String[] frames={
	"/g1.png",
	"/g2.png"
	};
    public Image frame;
    public int count=0;
    public int index=0;
    public int width,height;




    public Over(SuperSpace game){
        try{
            setFullScreenMode(true);
            width=getWidth();
            height=getHeight();
            this.game = game;
            frame=Image.createImage(frames[0]);
        }catch(Exception e){
            System.out.println(" Error in Over Constructor :  "+e);
        }
        // Outside the try, so the animation thread starts even if the first frame failed to load.
        thread.start();
    }

    public void paint(Graphics g){
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, width, height);
        g.drawImage(frame,  0,  40, Graphics.TOP | Graphics.LEFT );
    }

    public void run(){
        try{
            while(count<12){
                    if(index>=2){
                        index=0;
                    }
                    // index wraps at 2, so frames[0] and frames[1] alternate, each shown six
                    // times.
                    frame=Image.createImage(frames[index]);
                    repaint();
                    Thread.sleep(300);
                    count=count+1;
                    index=index+1;
            }
        }catch(Exception e){System.out.println(" Error in Over.run() :  "+e);}
        // Runs even if the animation ended on an exception. If spaceCanvas.score is above highScore, it calls
        // game.saveHighScore() then game.showHighScores(); otherwise, including ties, game.backToMenu().
        game.level = 0;
        if( game.spaceCanvas.score > game.highScore ){
            game.saveHighScore(game.spaceCanvas.score );
            game.showHighScores();
        }else{
            game.backToMenu();
        }
    }
}
