package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for DBFlow's registry: the model adapters that database definitions registered.
 */
public class FlowManager {
    static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
        ModelAdapter<TModel> adapter = (ModelAdapter<TModel>) adapters.get(modelClass);
        if (adapter == null) {
            // An unregistered model class throws IllegalStateException in this stub, where DBFlow
            // throws its InvalidDBConfiguration.
            throw new IllegalStateException("No database definition registered " + modelClass.getName());
        }
        return adapter;
    }
}
