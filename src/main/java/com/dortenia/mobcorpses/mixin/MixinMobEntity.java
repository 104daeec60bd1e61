/*
 * Hooks the start of class_1308's interact so that a mob whose method_5805 is false, used with a
 * class_1820 held in that hand, gets custom handling and the result field_5812; every other case
 * falls through to the original method.
 */
package com.dortenia.mobcorpses.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1820;
import net.minecraft.class_2449;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MixinMobEntity {
  /**
   * Injected at HEAD with cancellable set, so giving cir a return value skips the rest of
   * interact.
   */
  @Inject(
      method = "interact",
      at = @At("HEAD"),
      cancellable = true)
  public void onMobInteract(
      final class_1657 player,
      final class_1268 hand,
      final CallbackInfoReturnable<class_1269> cir
  ) {
    //noinspection ConstantConditions
    final var mob = (class_1308) (Object) this;
    // Using an axe on a dead mob chops up its corpse
    if (!mob.method_5805()) {
      if (player.method_5998(hand).method_7909() instanceof class_1820) {
        // Only this block is limited to the side where field_9236 is false; the sound and particles
        // run on both sides.
        if (!player.field_6002.field_9236) {
          mob.method_16080(class_1282.method_5532(player));
          mob.method_31745(class_1297.class_5529.field_26998);
          mob.method_32876(class_5712.field_28737);
          // The stack is fetched from hand again, and the lambda hands that same hand to
          // method_20236.
          player.method_5998(hand).method_7956(1, player, p -> p.method_20236(hand));
        }
        mob.field_6002.method_8486(mob.method_23317(), mob.method_23318(), mob.method_23321(), class_3417.field_14975, class_3419.field_15248, 1f, 1f, false);
        class_2449.method_10440(mob.field_6002, mob.method_24515());
        // This is set whatever field_9236 is, so neither side runs the original interact body
        // here.
        cir.setReturnValue(class_1269.field_5812);
      }
    }
  }
}
