package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows one splash for 2 s on its own thread, then calls game.resumeGame(). The static mode picks what
 * begin() does: 1 starts a new game, 2 resumes, anything else only shows the splash.
 */
public class Loader extends Canvas implements Runnable{
    public Thread thread=new Thread(this);
    public int counter=0;
    public String[] splashes={
    	"/splash0.png",
    	"/splash1.png",
    	"/splash2.png",
    	"/splash3.png",
    	"/splash4.png",
    };
    public Image splash;
    public SpaceCanvas canvas;
    public SuperSpace game;
    public static int mode=0;

    public Loader(SuperSpace game){
        try{
            // splashes has five entries, so game.level must stay within 0..4; 5 wraps to 0.
            if(game.level == 5){
                game.level = 0 ;
            }
            this.game=game;
            setFullScreenMode(true);
            splash=Image.createImage(splashes[game.level]);
        }catch(Exception e){
            System.out.println(" Error in Loader Constructor :  "+e);
        }
    }

    public void run(){
        try{
            Thread.sleep(2000);
            setFullScreenMode(false);
            thread=null;
            System.gc();
            launch();
        }catch(Exception e){}
    }

    public void paint(Graphics g){
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(splash,  0,  0, Graphics.TOP | Graphics.LEFT );
    }

    public void launch(){
        game.resumeGame();
    }

    public void newGame(){
        GameThread.hits = 0 ;
        canvas=null;
        System.gc();

        game.score = 0;
        game.lives = 2;
        game.spare = 0;
        game.level = 0;

        canvas=new SpaceCanvas(game);
        canvas.scoreLabel="Score :";
        canvas.startThread();
        canvas.pauseGame();
        game.spaceCanvas=canvas;
    }

    public void resumeGame(){
        if(canvas!=null){
            canvas.stopThread();
            System.gc();
            // Copied into game before the new SpaceCanvas is built from it; game.level ends at 0 on
            // both branches.
            game.score = SpaceCanvas.score ;
            game.lives = SpaceCanvas.lives ;
            game.spare = GameThread.savedValue;
            if(game.level>=5)
            game.level = 0 ;
            else
            game.level = 0 ;
        }
        System.gc();
        GameThread.hits = 0 ;
        canvas=null;
        System.gc();
        game.state = 1 ;
        canvas=new SpaceCanvas(game);
        canvas.scoreLabel="Score :";
        canvas.startThread();
        canvas.pauseGame();
        game.spaceCanvas=canvas;
    }

    public void begin(){
        if(mode == 1)
            newGame();
        else if(mode == 2)
            resumeGame();
        thread.start();
    }
}
