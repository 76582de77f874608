/*
 * Airborne phase of the jump. Entry plays the jump sound and starts the jump animation, with an
 * upward velocity of 3 and a forward speed of at least 2. Each update integrates height under a
 * gravity of 2 per second squared, caps the fall rate at 3, moves the jumper and decays forward
 * speed. When the jumper is descending and its offset height reaches zero, it snaps to ground
 * level and enters the success state. Exit disables the stage.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.MusicFade;

import meltevan.MelteVan;

class InJumpState extends com.badlogic.gdx.utils.ScreenState {
    final LongJumpGameState longJump;

    InJumpState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        MelteVan.sprungSound.play(MelteVan.textScale);
        MusicFade.fade(longJump.modalWindow, 0.0F, 3.5F, true);
        MusicFade.fade(MelteVan.windMusic, 0.3F, 0.025F, true);
        longJump.jumperModel.setAnimation("jump", 1);
        longJump.jumperModel.setSpeed(1.0F);
        longJump.verticalVelocity = 3.0F;
        // A take-off from a standstill still carries the jumper forward at 2 units per second.
        if (longJump.speed == 0.0F) {
            longJump.speed = 2.0F;
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        longJump.stage.setEnabled(false);
    }

    @Override
    public void update(float dt) {
        // No physics advances while aq.t() returns true.
        if (!aq.t()) {
            longJump.previousSpeed = longJump.speed;
            longJump.jumperPosition.y = (longJump.jumperPosition.y + longJump.verticalVelocity * dt);
            longJump.verticalVelocity = (longJump.verticalVelocity - 2.0F * dt);
            // Caps the fall rate so that one frame's fall step stays bounded.
            if (longJump.verticalVelocity < -3.0F) {
                longJump.verticalVelocity = -3.0F;
            }
            longJump.moveJumper();
            // Landing needs both a downward velocity and an offset height at or below zero, so the
            // rising part of the arc never counts as a landing.
            if ((longJump.verticalVelocity < 0.0F) && (longJump.jumperPosition.y + longJump.jumperOffset <= 0.0F)) {
                // Project the jumper onto the ground along its current motion
                float height = longJump.jumperPosition.y + longJump.jumperOffset;
                float startZ = longJump.jumperPosition.z;
                float forwardStep = longJump.speed * dt;
                float fallStep = -longJump.verticalVelocity * dt;
                // The fraction of this frame's fall that lies below ground is 0.05 / 0.1 = 0.5 for
                // a height of -0.05 and a fall step of 0.1. The two assignments below then leave y
                // plus jumperOffset at exactly 0.
                float fraction = -height / fallStep;
                float distanceBefore = (int) ((Math.abs(longJump.jumperPosition.z)
                        - Math.abs(longJump.marker2Position.z)) * 100.0F / 3.0) / 100.0F;

                longJump.jumperPosition.z = (startZ + forwardStep * fraction);
                longJump.jumperPosition.y = (height + fallStep * fraction - longJump.jumperOffset);
                float distanceAfter = (int) ((Math.abs(longJump.jumperPosition.z)
                        - Math.abs(longJump.marker2Position.z)) * 100.0F / 3.0) / 100.0F;

                longJump.enterState(longJump.jumpSuccessState);
            }
            // Forward speed loses a third of itself per second, with a floor of 0.5. For example,
            // at speed 3 with dt 0.1 it drops to 2.9.
            longJump.speed -= longJump.speed / 3.0F * dt;
            if (longJump.speed < 0.5F) {
                longJump.speed = 0.5F;
            }
        }
    }
}
