package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows one splash for 2 s on its own thread, then calls game.o(). The static mode picks what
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
            // splashes has five entries, so game.e must stay within 0..4; 5 wraps to 0.
            if(game.e == 5){
                game.e = 0 ;
            }
            this.game=game;
            setFullScreenMode(true);
            splash=Image.createImage(splashes[game.e]);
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
        game.o();
    }

    public void newGame(){
        GameThread.hits = 0 ;
        canvas=null;
        System.gc();

        game.b = 0;
        game.c = 2;
        game.d = 0;
        game.e = 0;

        canvas=new SpaceCanvas(game);
        canvas.a_4="Score :";
        canvas.a();
        canvas.c();
        game.a_5=canvas;
    }

    public void resumeGame(){
        if(canvas!=null){
            canvas.b();
            System.gc();
            // Copied into game before the new SpaceCanvas is built from it; game.e ends at 0 on
            // both branches.
            game.b = SpaceCanvas.c ;
            game.c = SpaceCanvas.d ;
            game.d = GameThread.savedValue;
            if(game.e>=5)
            game.e = 0 ;
            else
            game.e = 0 ;
        }
        System.gc();
        GameThread.hits = 0 ;
        canvas=null;
        System.gc();
        game.f = 1 ;
        canvas=new SpaceCanvas(game);
        canvas.a_4="Score :";
        canvas.a();
        canvas.c();
        game.a_5=canvas;
    }

    public void begin(){
        if(mode == 1)
            newGame();
        else if(mode == 2)
            resumeGame();
        thread.start();
    }
}
