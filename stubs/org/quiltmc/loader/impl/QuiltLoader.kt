// Stands in for the Quilt loader: reads quilt.mod.json, has the real Mixin apply its mixins, calls `init`.
package org.quiltmc.loader.impl

import com.google.gson.*
import java.lang.instrument.ClassFileTransformer
import net.bytebuddy.agent.ByteBuddyAgent
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.quiltmc.loader.api.ModContainer
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

object QuiltLoader {
    lateinit var transformerFactory: IMixinTransformerFactory

    // Unlike Quilt, this loads a single quilt.mod.json and takes init and mixin only as single
    // strings, though Quilt also accepts arrays; it reads init as a static field named after the
    // ::.
    fun launch() {
        val mod = JsonParser().parse(javaClass.getResource("/quilt.mod.json")!!.readText()).asJsonObject
        // split loads kotlin.text.StringsKt now; loaded through the transformer, it fails
        val (owner, field) = mod.getAsJsonObject("quilt_loader").getAsJsonObject("entrypoints")["init"].asString.split("::")
        System.setProperty("mixin.service", MixinService::class.java.name)
        MixinBootstrap.init()
        Mixins.addConfiguration(mod["mixin"].asString)
        val transformer = transformerFactory.createTransformer()
        ByteBuddyAgent.install().addTransformer(object : ClassFileTransformer {
            // Unlike Quilt, only classes under net/minecraft/ pass through Mixin here, and
            // returning null leaves every other class as it was loaded.
            override fun transform(loader: ClassLoader?, name: String, redefined: Class<*>?, domain: java.security.ProtectionDomain?, bytes: ByteArray) =
                if (name.startsWith("net/minecraft/")) name.replace('/', '.').let { transformer.transformClassBytes(it, it, bytes) } else null
        })
        (Class.forName(owner).getField(field).get(null) as ModInitializer).onInitialize(ModContainer())
    }
}

// Mixin's host service: classes and resources come from the class path
class MixinService : MixinServiceAbstract(), IClassProvider, IClassBytecodeProvider {
    override fun getName() = "Quilt"
    override fun isValid() = true
    override fun getInitialPhase() = MixinEnvironment.Phase.DEFAULT
    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) QuiltLoader.transformerFactory = internal
    }
    override fun getClassProvider() = this
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = listOf<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = javaClass.classLoader.getResourceAsStream(name)
    override fun getClassPath() = arrayOf<java.net.URL>()
    override fun findClass(name: String) = Class.forName(name)
    override fun findClass(name: String, initialize: Boolean) = Class.forName(name, initialize, javaClass.classLoader)
    override fun findAgentClass(name: String, initialize: Boolean) = findClass(name, initialize)
    override fun getClassNode(name: String) = getClassNode(name, true)
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
    override fun getClassNode(name: String, runTransformers: Boolean, flags: Int) =
        ClassNode().also { ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, flags) }
}
