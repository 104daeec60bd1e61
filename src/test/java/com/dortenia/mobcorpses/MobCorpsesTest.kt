/*
 * Runs main once with standard output captured, then checks the mod line and each printed step of
 * right-clicking a zero-health mob.
 */
package com.dortenia.mobcorpses

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.minecraft.main
import org.junit.Assert.assertEquals
import org.junit.Test

class MobCorpsesTest {
    companion object {
        val start = ByteArrayOutputStream().also { System.setOut(PrintStream(it)); main() }.toString().lines()
    }

    @Test fun initPrintsModLine() = assertEquals("[mobcorpses, MobCorpses, com.dortenia, ExampleAuthor, 1.1.1]", start[0])

    /**
     * The particles at 1 64 2 are the floored mob position 1.5 64.0 2.5, and lines() yields the
     * final empty string after the last newline.
     */
    @Test fun axeChopsDeadMob() = assertEquals(listOf("loot dropped, killed by class_1657", "removed: field_26998",
        "game event: field_28737", "sound at 1.5 64.0 2.5", "particles at 1 64 2", "field_5812", ""), start.drop(1))
}
