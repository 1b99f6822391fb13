/* Stand-in for the support-chat plug-in's base activity (its core is not in the tree and is not rebuilt): shows the view binding its type argument names and hands creation to onActivityCreate; false ends the screen. */
package io.channel.plugin.android.base.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB
        private set

    /** Sets the screen up; false ends it. */
    abstract fun onActivityCreate(savedInstanceState: Bundle?): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        if (!onActivityCreate(savedInstanceState)) finish()
    }
}
