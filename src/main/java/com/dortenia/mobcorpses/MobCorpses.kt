/*
 * Registers a Quilt mod initializer that, when the loader calls it, prints the mod's identifying
 * constants to standard output as one list.
 */
package com.dortenia.mobcorpses

import org.quiltmc.loader.api.ModContainer
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer

object MobCorpses : ModInitializer {
    private const val MOD_ID = "mobcorpses"
    private const val NAME = "MobCorpses"
    private const val GROUP = "com.dortenia"
    private const val AUTHOR = "ExampleAuthor"
    private const val VERSION = "1.1.1"

    override fun onInitialize(mod: ModContainer) {
        // println prints the list in bracketed, comma-separated form, in the order the constants
        // are listed here.
        listOf(MOD_ID, NAME, GROUP, AUTHOR, VERSION).also { println(it) }
    }
}
