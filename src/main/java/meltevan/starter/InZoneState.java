/*
 * Take-off zone between marker1 and marker2. Taps still add 0.4 speed and are counted, and speed
 * drains by 1 per second. Holding a touch for more than 0.29 seconds starts the jump, but passing
 * marker2 first leads to the fault state. On exit the tap count, Gdx.b.g(), the position relative
 * to marker2 and the speed are written into the shared score record.
 */
package meltevan.starter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;

class InZoneState extends com.badlogic.gdx.utils.ScreenState {
    final LongJumpGameState longJump;
    /**
     * Set only between touch-down and touch-up. pressTime grows only while this is true.
     */
    boolean touchDownstate = false;
    float pressTime = 0.0F;

    InZoneState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    @Override
    public void onExit() {
        this.touchDownstate = false;
        this.pressTime = 0.0F;
        // The success state reads value1, so a run with fewer than 25 taps and a distance above 10
        // is not saved.
        longJump.scoreRecord.setValue1(new Double(longJump.jumpCount));
        longJump.scoreRecord.setValue2(new Double(Gdx.b.g()));
        longJump.scoreRecord.setExtra1("JMP-PNT:" + (longJump.jumperPosition.z - longJump.marker2Position.z));
        longJump.scoreRecord.setExtra2("Speed:" + longJump.speed);
        // Cleared so the next run's tap count starts from zero.
        longJump.jumpCount = 0;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        this.touchDownstate = true;
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        this.touchDownstate = false;
        longJump.speed = (0.4F + longJump.speed);
        // Releasing resets pressTime, so the hold that triggers the jump must be unbroken.
        this.pressTime = 0.0F;
        longJump.jumpCount++;
        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public void update(float delta) {
        if (!aq.t()) {
            super.update(delta);
            longJump.previousSpeed = longJump.speed;
            if (this.touchDownstate) {
                this.pressTime += delta;
            }
            // At about 60 frames per second (0.0167 s each), the 18th held frame pushes pressTime
            // past 0.29.
            if (this.pressTime > 0.29F) {
                longJump.enterState(longJump.inJumpState);
            } else {
                longJump.speed -= delta;
                if (longJump.speed < 0.0F) {
                    longJump.speed = 0.0F;
                }
                longJump.moveJumper();
                // A z below marker2 means the jumper ran past the take-off line without jumping.
                if (longJump.jumperPosition.z < longJump.marker2Position.z) {
                    longJump.enterState(longJump.jumpFaultState);
                } else {
                    longJump.updateAnimation();
                    int i = (int) (2.0F * longJump.speed);
                    if (i != longJump.lastSpeed) {
                        longJump.textBuffer.setLength(0);
                        longJump.textBuffer.append("Speed: ").append(i);
                        longJump.speedLabel.a(longJump.textBuffer.toString(), false);
                        longJump.lastSpeed = i;
                    }
                    longJump.energyBar.setValue(longJump.speed);
                }
            }
        }
    }
}
