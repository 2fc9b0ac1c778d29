package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding that a page or dialog names as its type argument.
 */
object ViewBindingUtils {

    /**
     * Looks up the first concrete binding class among the type arguments of the owner's generic
     * superclasses and calls its static inflate(LayoutInflater, ViewGroup, boolean); where the
     * type argument is only ViewDataBinding, inflates [layoutId] instead.
     */
    fun inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?, layoutId: Int = 0): ViewBinding {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // Each level of the class chain is checked, starting from the owner's own class, since
            // only genericSuperclass carries type arguments.
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    // Only generated binding classes have a static inflate. The ViewDataBinding
                    // and ViewBinding bases are skipped, so a page typed on them falls through to
                    // layoutId.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)
                        && argument != ViewDataBinding::class.java && argument != ViewBinding::class.java
                    ) {
                        // getMethod throws NoSuchMethodException when a binding class lacks this
                        // signature.
                        val inflate = argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        if (Modifier.isStatic(inflate.modifiers)) {
                            return inflate.invoke(null, inflater, container, false) as ViewBinding
                        }
                    }
                }
            }
            type = type.superclass
        }
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
    }
}
