/*
 * Gives fragments a view binding tied to the view lifecycle. onCreateView builds it from the
 * constructor's factory and returns its root, onDestroyView drops it, and requireBinding hands it
 * out in between.
 */
package com.lanlalin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A convenience class that creates a safe binding lifecycle for [Binding]
 * inside a [Fragment].
 **/
open class FragmentWithViewBinding<Binding : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> Binding
) : Fragment() {
    // Null after #onDestroyView()
    private var _binding: Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = bindingFactory(inflater)
        this._binding = binding
        return this._binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        // Clearing the binding lets the destroyed views be released while the fragment instance
        // lives on.
        this._binding = null
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): Binding {
        val binding = this._binding
        if (binding != null) return binding
        else error("Binding is null")
    }
}
