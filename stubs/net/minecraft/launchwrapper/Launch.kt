// Stands in for the two LaunchWrapper globals that Mixin keeps its global properties in.
package net.minecraft.launchwrapper

/**
 * This is an empty class, unlike LaunchWrapper's LaunchClassLoader, which is a URLClassLoader that
 * loads classes.
 */
class LaunchClassLoader

object Launch {
    @JvmField val blackboard: MutableMap<String, Any> = HashMap()
    @JvmField val classLoader = LaunchClassLoader()
}
