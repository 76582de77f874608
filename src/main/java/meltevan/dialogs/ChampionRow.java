/*
 * Builds one row of a champions list: a medal image tinted by place, a shortened user name and a
 * formatted score. Its setters later replace the name and score text without rebuilding the row.
 * ChampsPanel and WorldChampionshipPanel create three such rows each and refill them from
 * championship data.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.p;

import meltevan.MainScreen;

public class ChampionRow extends aa{
        private com.badlogic.gdx.scenes.scene2d.actors.b medalImage;
        private p nameLabel;
        private p scoreLabel;
        public ChampionRow(String name, int width, int height, String userName, Double score, int place, String style){
                super(name, width, height);
                this.medalImage = new com.badlogic.gdx.scenes.scene2d.actors.b(name, MainScreen.atlas.findRegion("medal"));
                // Place 0 passes four zeros to the medal's O.a, and places 1 to 3 pass the
                // constants g, h and i of com.badlogic.gdx.graphics.g. Any other place leaves the
                // medal as created.
                switch(place){
                           case 0:
                                   this.medalImage.O.a(0,0,0,0);
                                   break;
                           case 1: 
                                   this.medalImage.O.a(com.badlogic.gdx.graphics.g.g);
                                   break;
                           case 2: 
                                   this.medalImage.O.a(com.badlogic.gdx.graphics.g.h);
                                   break;
                           case 3: 
                                   this.medalImage.O.a(com.badlogic.gdx.graphics.g.i);
                                   break;
                           default:
                                   break;
                }
                this.c(this.medalImage).b(true, false);
                String displayName = userName;
                // Names longer than 15 characters keep their first 13 plus "..", so a 20-character
                // name shows as 15 characters.
                if(userName.length() > 15){
                        displayName = userName.substring(0,13) + "..";
                }
                this.nameLabel = MainScreen.uiFactory.b("userName", displayName , style);
                this.c(this.nameLabel).b(true, false);
                this.scoreLabel = MainScreen.uiFactory.b("userScore", Double.toString(com.badlogic.gdx.utils.s.a(score)), style);
                this.c(this.scoreLabel).b(true, false);
        }
        public final void setScore(Double score){
                this.scoreLabel.a(Double.toString(com.badlogic.gdx.utils.s.a(score)));
        }
        public final void setUserName(String name){
                String displayName = name;
                // Here the limit is 12, tighter than in the constructor: a 14-character name
                // becomes its first 10 characters plus "..", 12 in all.
                if(name.length() > 12){
                        displayName = name.substring(0,10) + "..";
                }
                this.nameLabel.a(displayName);
        }
}
