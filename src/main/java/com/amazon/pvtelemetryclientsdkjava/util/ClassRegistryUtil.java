package com.amazon.pvtelemetryclientsdkjava.util;

import com.amazon.pvtelemetryclientsdkjava.core.ApplicationComponentType;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationLoadState;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationLoadStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationVisibilityState;
import com.amazon.pvtelemetryclientsdkjava.core.ApplicationVisibilityStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.CrashReportEvent;
import com.amazon.pvtelemetryclientsdkjava.core.InputType;
import com.amazon.pvtelemetryclientsdkjava.core.ListAction;
import com.amazon.pvtelemetryclientsdkjava.core.ListEditActionEvent;
import com.amazon.pvtelemetryclientsdkjava.core.ListType;
import com.amazon.pvtelemetryclientsdkjava.core.PageContext;
import com.amazon.pvtelemetryclientsdkjava.core.PageLoadState;
import com.amazon.pvtelemetryclientsdkjava.core.PageLoadStateEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackIntentEndEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackIntentStartEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackLifecycleEndEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackLifecycleInitEvent;
import com.amazon.pvtelemetryclientsdkjava.core.PlaybackSurfaceVisibilityEvent;
import com.amazon.pvtelemetryclientsdkjava.core.SurfaceVisibilityState;
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryPlaybackToken;
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryTime;
import com.amazon.pvtelemetryclientsdkjava.storage.EventBatch;
import com.amazon.pvtelemetryclientsdkjava.types.PVAuthentication;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamA9SearchFields;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamEvent;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamEventOptionsImpl;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamImpression;
import com.amazon.pvtelemetryclientsdkjava.types.clickstream.ClickstreamTreatment;
import com.amazon.pvtelemetryclientsdkjava.types.rover.CardSize;
import com.amazon.pvtelemetryclientsdkjava.types.rover.DetailPageUiPlacement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.HighlightType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.IntentToken;
import com.amazon.pvtelemetryclientsdkjava.types.rover.PageUiPlacement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.RoverEventType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.SimplePageUiPlacement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.TitleCardSubType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.TitleCardType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.TitleCardUiItem;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiComponent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiComponentType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiItem;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiItemType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiPlacement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.UiPlacementType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.fault.CrashReportIncident;
import com.amazon.pvtelemetryclientsdkjava.types.rover.fault.FaultIncident;
import com.amazon.pvtelemetryclientsdkjava.types.rover.fault.FaultIncidentType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.fault.RoverFaultEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.GranularReport;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.ImpressionReport;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.ImpressionStep;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.ReportType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.RoverImpressionEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.impression.SummaryReport;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.ApplicationLifecycleEntity;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.EndLifecycleTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.EntityType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.IngressType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.InitLifecycleTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.IntentEndLifecycleTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.IntentStartLifecycleTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.LifecycleTransitionType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.LoadTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.PlaybackLifecycleEntity;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.RoverLifecycleEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.SurfaceLifecycleTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle.VisibilityTransition;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.BatteryLife;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.ChargingStatus;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.CpuUtilization;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.MemoryScope;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.MemoryUtilization;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.RoverResourceUsageEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.StorageType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.StorageUtilization;
import com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage.ThermalState;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.AutoplaySurfaceType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.AutoplayUiMechanism;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.BrowseActivityType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CarouselActivity;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CarouselBrowseUiElement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CarouselUiMechanism;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CustomerListOperation;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CustomerListType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.CustomerListUiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PageHighlightType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PageHighlightUiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PageModalUiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PageNavigateUiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PlaybackControlType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PlaybackLocation;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PlaybackUiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PlayerOverlayControl;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.PlayerOverlayUiElement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.RoverUiActionEvent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.TitleControlType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.TitleControlUiElement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiAction;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiActionType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiElement;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiElementType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiInput;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiInputDevice;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiInputType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiIntent;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiIntentType;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiMechanism;
import com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction.UiMechanismType;

/**
 * Registry of all telemetry classes, listed in {@code ALL_TELEMETRY_CLASSES}.
 */

public class ClassRegistryUtil {
	// Register your event class here!!
	public static final Class<?>[] ALL_TELEMETRY_CLASSES = {
		AloysiusEvent.class,
		ClickstreamEvent.class,
		ApplicationLoadStateEvent.class,
		CrashReportEvent.class,
		EventBatch.class,
		ListEditActionEvent.class,
		PlaybackLifecycleInitEvent.class,
		PlaybackLifecycleEndEvent.class,
		PlaybackIntentStartEvent.class,
		PlaybackIntentEndEvent.class,
		PlaybackSurfaceVisibilityEvent.class,
		PageLoadStateEvent.class,
		ApplicationVisibilityStateEvent.class,
		ClickstreamImpression.class,
		ClickstreamTreatment.class,
		ClickstreamA9SearchFields.class,
		ClickstreamEventOptionsImpl.class,
		PVAuthentication.class,
		TelemetryTime.class,
		PageContext.class,
		TelemetryPlaybackToken.class,
		RoverFaultEvent.class,
		RoverResourceUsageEvent.class,
		RoverLifecycleEvent.class,
		RoverImpressionEvent.class,
		RoverUiActionEvent.class,
		ApplicationLifecycleEntity.class,
		PlaybackLifecycleEntity.class,
		VisibilityTransition.class,
		LoadTransition.class,
		InitLifecycleTransition.class,
		IntentStartLifecycleTransition.class,
		IntentEndLifecycleTransition.class,
		SurfaceLifecycleTransition.class,
		EndLifecycleTransition.class,
		UiIntent.class,
		PageNavigateUiIntent.class,
		PageHighlightUiIntent.class,
		PageModalUiIntent.class,
		PlaybackUiIntent.class,
		CustomerListUiIntent.class,
		ImpressionReport.class,
		GranularReport.class,
		SummaryReport.class,
		FaultIncident.class,
		CrashReportIncident.class,
		BatteryLife.class,
		CpuUtilization.class,
		MemoryUtilization.class,
		IntentToken.class,
		DetailPageUiPlacement.class,
		PageUiPlacement.class,
		TitleCardUiItem.class,
		CardSize.class,
		UiAction.class,
		UiComponent.class,
		UiInput.class,
		UiItem.class,
		UiElement.class,
		UiPlacement.class,
		UiMechanism.class,
		PlayerOverlayUiElement.class,
		CarouselBrowseUiElement.class,
		TitleControlUiElement.class,
		AutoplayUiMechanism.class,
		CarouselUiMechanism.class,
		TitleControlType.class,
		PlayerOverlayControl.class,
		UiInputDevice.class,
		UiInputType.class,
		UiElementType.class,
		UiMechanismType.class,
		UiActionType.class,
		UiIntentType.class,
		BrowseActivityType.class,
		CarouselActivity.class,
		CustomerListOperation.class,
		CustomerListType.class,
		PageHighlightType.class,
		PlaybackControlType.class,
		PlaybackLocation.class,
		AutoplaySurfaceType.class,
		IngressType.class,
		EntityType.class,
		LifecycleTransitionType.class,
		ChargingStatus.class,
		MemoryScope.class,
		StorageUtilization.class,
		StorageType.class,
		ThermalState.class,
		ImpressionStep.class,
		ReportType.class,
		FaultIncidentType.class,
		ApplicationComponentType.class,
		ApplicationLoadState.class,
		ApplicationVisibilityState.class,
		InputType.class,
		ListAction.class,
		ListType.class,
		PageLoadState.class,
		SurfaceVisibilityState.class,
		UiComponentType.class,
		UiPlacementType.class,
		UiItemType.class,
		TitleCardType.class,
		TitleCardSubType.class,
		HighlightType.class,
		RoverEventType.class,
		SimplePageUiPlacement.class,
	};

}
