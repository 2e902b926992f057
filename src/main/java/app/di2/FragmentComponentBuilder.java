package app.di2;

import androidx.fragment.app.Fragment;

import component.FragmentComponent;

/**
 * The fragment must be set before build so the component is tied to it.
 */
public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
