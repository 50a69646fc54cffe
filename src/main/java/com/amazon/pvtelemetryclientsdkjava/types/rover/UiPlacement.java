package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * Abstract base class that represents the Placement subtype of UI Component
 */
public abstract class UiPlacement extends UiComponent {
    
    public UiPlacementType _subtype;

    public UiPlacement() {
    }

    /**
     * The argument becomes the subtype, while the component type is always Placement.
     */
    public UiPlacement(UiPlacementType type) {
        super(UiComponentType.Placement);
        _subtype = type;
    }

    @Override
    public String toString() {
        return "UI" + "Placement" + '{' + "subtype=" + _subtype + ", type=" + _type + '}';
    }
}
