/*
 * Builds a debug dialog for a playback session from one inflated layout, with a diagnostics
 * section, service endpoint overrides and a set of playback controls. create() needs a Context and
 * decides which sections to wire from the controllers set at that moment: diagnostics are filled
 * only when a DiagnosticsController is present, and most playback controls are disabled rather
 * than wired when no PlaybackExperienceController is present. Diagnostics check boxes write into
 * the DebugOptions singleton, whose configuration values persist beyond one dialog, and
 * loadDebugOptions restores them by simulating clicks so the same listeners redraw the graphs.
 * Endpoint overrides gather in mOverriddenEndpoints and are pushed into the shared
 * ServiceDebugConfig, while failover, zigzag, bitrate and speed controls call the playback
 * controller directly.
 */
package com.amazon.avod.playbackclient.debug;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.amazon.avod.config.ServiceDebugConfig;
import com.amazon.avod.content.QATriggerManifestSimulation;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.QaManifestSimulationMode;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.R;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Enums;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link Dialog} builder that allows it to be configured via a set of simple calls. When configuration is
 * complete, a call to {@link #create()} will instantiate the {@link Dialog} and return it. This builder also comes
 * with any custom listeners and controlled behaviour.
 */
public class DebugDialogBuilder {

    /**
     * Order matters: the location spinner is filled from this list and its selected position
     * indexes straight back into it, and the first entry is the starting location.
     */
    private static final List<String> ENDPOINT_LOCATIONS = Arrays.asList("na", "eu", "fe");
    /**
     * Playback speed is mapped linearly from seek bar progress onto the interval from this minimum
     * to MAX_PLAYBACK_SPEED.
     */
    private static final float MIN_PLAYBACK_SPEED = 0.5f;
    private static final float MAX_PLAYBACK_SPEED = 2f;
    /**
     * Width of the speed interval, 1.5, so progress 0 maps to 0.5 and progress 100 maps to 2.0.
     */
    private static final float PLAYBACK_SPEED_RANGE = MAX_PLAYBACK_SPEED - MIN_PLAYBACK_SPEED;
    private static final String PROTOCOL = "https://";
    private static final String GAMMA_URL_SUFFIX = "api.staging.example";
    /**
     * Interval written into the zigzag text field before its watcher is attached, and the starting
     * value of mZigZagInterval.
     */
    private static final int ZIGZAG_DEFAULT_VALUE = 10;
    /**
     * Inclusive bounds the typed zigzag interval is clamped into; unparsable or empty text counts
     * as 0 and so becomes the minimum.
     */
    private static final int ZIGZAG_MIN_VALUE = 1;
    private static final int ZIGZAG_MAX_VALUE = 600;
    /**
     * Label shown beside an API when the config holds no specific override for it.
     */
    private static final String DEFAULT_PREFIX = "<Default>";

    /**
     * Run in insertion order by the OnShowListener each time the built dialog is shown.
     */
    private final List<Runnable> mOnShowRunnables = new ArrayList<>();
    /**
     * Shared singletons: state written here outlives the dialog and is seen by any other code
     * reading the same instances.
     */
    private final DebugOptions mDebugOptions = DebugOptions.getInstance();
    private final ServiceDebugConfig mServiceDebugConfig = ServiceDebugConfig.getInstance();

    private DiagnosticsController mDiagnosticsController;
    private Context mContext;
    private PlaybackExperienceController mPlaybackExperienceController;
    /**
     * Null means no override; read at click time by the three failover buttons, so the latest
     * spinner choice is what they send.
     */
    private FailoverMode mFailoverModeOverride;
    /**
     * Filled by setVideoQualityLevels; the element at index i backs bitrate spinner position i +
     * 1, since position 0 is the no-override entry. Stays null if loading failed on the first
     * attempt.
     */
    private List<QualityLevel> mVideoQualityLevels;
    /**
     * Kept even while zigzag is disabled, so re-enabling the toggle sends the last typed interval
     * again.
     */
    private int mZigZagInterval = ZIGZAG_DEFAULT_VALUE;
    private boolean mZigZagEnabled = false;
    /**
     * Maps API name to override URL, or to null once its box is unchecked; null entries are kept
     * so setEndpointOverrides passes them to the config as well.
     */
    private Map<String, String> mOverriddenEndpoints = new HashMap<>();
    /**
     * Location used when building URLs for newly checked APIs and when rewriting existing ones
     * after a location change.
     */
    private String mServiceEndpointOverrideLocation = ENDPOINT_LOCATIONS.get(0);

    /**
     * Specifies the {@link Context} that will be used to create the dialog
     */
    public DebugDialogBuilder setContext(final Context context) {
        // Fails fast with a NullPointerException here rather than later inside create().
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        return this;
    }

    /**
     * Specifies the {@link DiagnosticsController} that will be added to the debug dialog
     */
    public DebugDialogBuilder setDiagnosticsController(final DiagnosticsController diagnosticsController) {
        // May be null, in which case initializeDiagnostics logs and skips the whole diagnostics
        // section.
        mDiagnosticsController = diagnosticsController;
        return this;
    }

    /**
     * Specifies the {@link PlaybackExperienceController} that will be used to control playback
     */
    public DebugDialogBuilder setPlaybackExperienceController(final PlaybackExperienceController playbackExperienceController) {
        // May be null, in which case initializeControlsDebugging disables the playback controls
        // instead of attaching listeners.
        mPlaybackExperienceController = playbackExperienceController;
        return this;
    }

    /**
     * Creates a new {@link Dialog} instance
     * @return a new debug dialog
     */
    public Dialog create() {
        // Throws IllegalStateException if setContext was never called, since inflation and every
        // adapter need the Context.
        Preconditions.checkState(mContext != null, "The context must be set before calling the create() method.");

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent because AlertDialog attaches it through setView below.
        final View debugView = inflater.inflate(R.layout.player_diagnostics_dialog, null);

        // Diagnostics run first; their loadDebugOptions step already performs clicks and so shows
        // graphs while the views are built, before the dialog exists.
        initializeDiagnostics(debugView);
        initializeControlsDebugging(debugView);

        final Dialog dialog = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setView(debugView)
                .create();

        // Runs every registered runnable on each show, not only the first, so a dismissed and
        // reshown dialog repeats them.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                for (final Runnable runnable : mOnShowRunnables) {
                    runnable.run();
                }
            }
        });

        return dialog;
    }

    /**
     * Returns {@code onClickListener} for the Graph Compact View setting
     */
    private View.OnClickListener createCompactViewListener(final CheckBox compactView) {
        // Copied into a local when the listener is made, so a later setDiagnosticsController call
        // does not change what this listener talks to; the same pattern is used by every listener
        // factory below.
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mDebugOptions.setCompactView(compactView.isChecked());
                // Hides the current graph, then redraws it with the new compact setting using
                // whichever scale is stored as enabled; if none is enabled the graph stays hidden.
                diagnosticsController.hideDiagnosticGraph();

                if (mDebugOptions.isGraphLinearEnabled()) {
                    diagnosticsController.showDiagnosticGraph(DiagnosticsController.BandwidthScale.LINEAR, compactView.isChecked());
                } else if (mDebugOptions.isGraphLogarithmicEnabled()) {
                    diagnosticsController.showDiagnosticGraph(DiagnosticsController.BandwidthScale.LOGARITHMIC,
                            compactView.isChecked());
                } else if (mDebugOptions.isGraphEquiSpacedEnabled()) {
                    diagnosticsController.showDiagnosticGraph(DiagnosticsController.BandwidthScale.EQUISPACED, compactView.isChecked());
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for the CDN graph setting
     */
    private View.OnClickListener createDiagnosticsCdnGraphListener(final CheckBox cdnGraph) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Stores the new state first so it persists, then shows or hides the CDN graph to
                // match.
                mDebugOptions.setShowCdn(cdnGraph.isChecked());
                if (cdnGraph.isChecked()) {
                    diagnosticsController.showDiagnosticCdnGraph();
                } else {
                    diagnosticsController.hideDiagnosticCdnGraph();
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for graph based settings.
     */
    private View.OnClickListener createDiagnosticsGraphSwitchListener(final CheckBox graphSetting,
                                                                      final DiagnosticsController.BandwidthScale graphScale,
                                                                      final List<CheckBox> allGraphSettings,
                                                                      final CheckBox compactViewSetting) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // setShowGraph clears all three stored scale flags before setting this one, so at
                // most one scale is ever stored as enabled; the compact flag is stored alongside
                // it.
                mDebugOptions.setShowGraph(graphScale, graphSetting.isChecked(), compactViewSetting.isChecked());
                if (graphSetting.isChecked()) {
                    diagnosticsController.showDiagnosticGraph(graphScale, compactViewSetting.isChecked());
                    // Keeps the three scale boxes mutually exclusive. setChecked does not fire
                    // OnClickListener, so the other boxes' listeners do not run and cannot hide
                    // the graph just shown.
                    for (final CheckBox checkBox : allGraphSettings) {
                        if (checkBox != graphSetting) {
                            checkBox.setChecked(false);
                        }
                    }
                } else {
                    // Unchecking the active scale hides the graph; with the stored flags all
                    // cleared, a later compact toggle will not bring it back.
                    diagnosticsController.hideDiagnosticGraph();
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for the diagnostic toast setting
     */
    private View.OnClickListener createDiagnosticsToastListener(final CheckBox toast) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same pattern as the other toggles: persist the box state, then show or hide the
                // matching diagnostic view.
                mDebugOptions.setShowToast(toast.isChecked());
                if (toast.isChecked()) {
                    diagnosticsController.showDiagnosticToast();
                } else {
                    diagnosticsController.hideDiagnosticToast();
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for the text display setting
     */
    private View.OnClickListener createDiagnosticsToggleTextListener(final CheckBox toggleText) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mDebugOptions.setShowText(toggleText.isChecked());
                if (toggleText.isChecked()) {
                    diagnosticsController.showDiagnosticInfoString();
                } else {
                    diagnosticsController.hideDiagnosticInfoString();
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for the internal state section
     */
    private View.OnClickListener createInternalStateListener(final CheckBox internalState) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Writes only the user-facing flag; the server-side override flag read in
                // loadDebugOptions is separate and is never changed here.
                mDebugOptions.setShowInternalState(internalState.isChecked());
                if (internalState.isChecked()) {
                    diagnosticsController.showInternalState();
                } else {
                    diagnosticsController.hideInternalState();
                }
            }
        };
    }

    /**
     * Returns an {@code onClickListener} for the quality score graph setting
     */
    private View.OnClickListener createQualityScoreGraphListener(final CheckBox qualityScore) {
        final DiagnosticsController diagnosticsController = mDiagnosticsController;
        // Lambda form of the same persist-then-show pattern.
        return view -> {
            mDebugOptions.setShowQualityScore(qualityScore.isChecked());
            if (qualityScore.isChecked()) {
                diagnosticsController.showQualityScoreGraph();
            } else {
                diagnosticsController.hideQualityScoreGraph();
            }
        };
    }

    /**
     * Returns an {@link ArrayAdapter} holding a "no override" entry followed by the stored video quality levels
     */
    private ArrayAdapter<String> getDropdownArrayAdapter() {
        final List<String> spinnerArray = new ArrayList<>();
        // Occupies position 0, which is why the selection listener subtracts one to reach the
        // quality level list.
        spinnerArray.add("No Bitrate Override");
        final List<QualityLevel> qualityLevels = mVideoQualityLevels;
        // With no levels loaded the spinner holds only the no-override entry.
        if (qualityLevels != null) {
            for (final QualityLevel qualityLevel : qualityLevels) {
                spinnerArray.add(qualityLevel.toString());
            }
        }

        // The drop-down resource is set by the caller after this returns.
        return new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, spinnerArray);
    }

    /**
     * Returns an {@link AdapterView.OnItemSelectedListener} that causes a bitrate override to occur based on the
     * selected item in the dialog.
     */
    private AdapterView.OnItemSelectedListener getOverrideVideoBitrateDropdownListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Position 0 gives -1 and so null; position 3 gives index 2, the third loaded
                // quality level.
                final int qualityLevelPosition = position - 1;
                // The null check guards the case where setVideoQualityLevels failed and left the
                // list unset.
                final QualityLevel qualityLevel = qualityLevelPosition >= 0 && mVideoQualityLevels != null
                        ? mVideoQualityLevels.get(qualityLevelPosition) : null;
                // Null is passed when the no-override entry is chosen.
                mPlaybackExperienceController.overrideVideoQuality(qualityLevel);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        };
    }

    /**
     * Populates the controls debugging tab with widgets and registers listeners. Any control requiring a
     * {@link PlaybackExperienceController} is skipped if the {@link PlaybackExperienceController}  has not been set.
     */
    @SuppressLint("SetTextI18n")
    private void initializeControlsDebugging(final View debugView) {

        // Endpoint overrides depend only on ServiceDebugConfig, so they are wired whether or not a
        // playback controller was set.
        initializeServiceEndpointOverrides(debugView.findViewById(R.id.ServiceEndpointOverrides));

        debugView.findViewById(R.id.ControlsDebuggingCDNSwitch).setVisibility(View.VISIBLE);

        final View cdnSwitchButton = debugView.findViewById(R.id.CDNSwitchButton);
        final View manifestSwitchButton = debugView.findViewById(R.id.ManifestSwitchButton);
        final View originSwitchButton = debugView.findViewById(R.id.OriginSwitchButton);
        final Spinner overrideFailoverModeDropdown = (Spinner) debugView.findViewById(R.id.OverrideFailoverMode);
        final ToggleButton zigZagEnabledToggle = (ToggleButton) debugView.findViewById(R.id.ZigZagEnabled);
        final EditText zigZagFrequencyText = (EditText) debugView.findViewById(R.id.ZigZagFrequency);
        final Spinner overrideVideoBitrateDropdown = (Spinner) debugView.findViewById(R.id.OverrideVideoBitrateDropdown);
        final SeekBar playbackSpeedSeekBar = (SeekBar) debugView.findViewById(R.id.PlaybackSpeedSeekBar);
        final TextView playbackSpeedValueText = (TextView) debugView.findViewById(R.id.PlaybackSpeedValue);

        final LinearLayout launchDiagnostics = (LinearLayout) debugView.findViewById(R.id.LaunchDiagnostics);
        final LinearLayout liveDiagnosticsView = (LinearLayout) debugView.findViewById(R.id.LiveDiagnosticView);
        final Spinner manifestSimulationDropdown = (Spinner) debugView.findViewById(R.id.ManifestSimulationDropdown);
        final View liveDiagnosticViewLaunchButton = debugView.findViewById(R.id.LiveDiagnosticLaunchButton);
        final View liveDiagnosticViewCloseButton = debugView.findViewById(R.id.LiveDiagnosticViewClose);

        // Without a controller only these seven views are disabled; the failover mode spinner,
        // manifest simulation spinner and zigzag toggle are left as inflated, with no adapter or
        // listener.
        if (mPlaybackExperienceController == null) {
            cdnSwitchButton.setEnabled(false);
            manifestSwitchButton.setEnabled(false);
            originSwitchButton.setEnabled(false);
            zigZagFrequencyText.setEnabled(false);
            overrideVideoBitrateDropdown.setEnabled(false);
            playbackSpeedSeekBar.setEnabled(false);
            liveDiagnosticViewLaunchButton.setEnabled(false);

        } else {

            cdnSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The three failover buttons differ only in the FailoverType they send; each
                    // reads mFailoverModeOverride when clicked.
                    mPlaybackExperienceController.manuallyTriggerFailover(FailoverType.CDN, mFailoverModeOverride);
                }
            });

            manifestSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    mPlaybackExperienceController.manuallyTriggerFailover(FailoverType.MANIFEST_SERVICE, mFailoverModeOverride);
                }
            });

            originSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    mPlaybackExperienceController.manuallyTriggerFailover(FailoverType.ORIGIN, mFailoverModeOverride);
                }
            });

            liveDiagnosticViewLaunchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Launching swaps the launch panel out for the live diagnostics view; the
                    // close button below swaps them back.
                    launchDiagnostics.setVisibility(View.GONE);
                    liveDiagnosticsView.setVisibility(View.VISIBLE);
                }
            });

            liveDiagnosticViewCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    liveDiagnosticsView.setVisibility(View.GONE);
                    launchDiagnostics.setVisibility(View.VISIBLE);
                }
            });

            initializeFailoverModeOverrideSpinner(overrideFailoverModeDropdown);

            initializeManifestSimulationSpinner(manifestSimulationDropdown);

            // Set before the listener is attached so this reset does not call the controller; it
            // matches the initial mZigZagEnabled of false.
            zigZagEnabledToggle.setChecked(false);

            zigZagEnabledToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                    // Either control changing re-sends the combined zigzag state through
                    // updateZigZagInterval.
                    mZigZagEnabled = isChecked;
                    updateZigZagInterval();
                }
            });

            // Text is set before the watcher is added so filling in the default does not trigger
            // it.
            zigZagFrequencyText.setText(String.valueOf(ZIGZAG_DEFAULT_VALUE));
            zigZagFrequencyText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // Stays 0 when the text is empty or not an integer, which the clamp below
                    // lifts to the minimum.
                    int currentValue = 0;
                    try {
                        currentValue = Integer.parseInt(editable.toString());
                    } catch (final NumberFormatException ignored) {
                        // A numberFormatException indicates there were no numbers/the number wasn't parsable as an integer
                    }
                    // Clamps into range: "900" becomes 600, "0" and "abc" become 1, and "30" stays
                    // 30.
                    mZigZagInterval = Math.max(ZIGZAG_MIN_VALUE, Math.min(ZIGZAG_MAX_VALUE, currentValue));
                    // Rewrites the field only when clamping changed the value and the field is not
                    // empty, so clearing the field to retype is allowed. The setText call
                    // re-enters this method with the clamped text, which then matches and stops;
                    // "900" is rewritten to "600" once.
                    if (mZigZagInterval != currentValue && editable.length() > 0) {
                        zigZagFrequencyText.setText(String.valueOf(mZigZagInterval));
                    }
                    // Sent on every edit, even while zigzag is off, in which case 0 is sent.
                    updateZigZagInterval();
                }
            });

            initializeOverrideVideoBitrateDropdown(overrideVideoBitrateDropdown);

            // Progress 33 maps to 0.33 × 1.5 + 0.5, about 0.995. It is set before the listener is
            // attached, so this initial position does not call setPlaybackSpeed or update the
            // value label.
            final int defaultSpeed = 33;
            playbackSpeedSeekBar.setProgress(defaultSpeed);
            playbackSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                    // Progress 0 gives 0.5, 50 gives 1.25 and 100 gives 2.0.
                    final float playbackSpeed = ((float) progress / 100) * PLAYBACK_SPEED_RANGE + MIN_PLAYBACK_SPEED;
                    PlayerDLog.logf("Setting playback speed to %s", playbackSpeed);
                    // fromUser is not checked, so programmatic progress changes after this point
                    // also change the playback speed.
                    mPlaybackExperienceController.setPlaybackSpeed(playbackSpeed);
                    playbackSpeedValueText.setText(String.valueOf(playbackSpeed));
                }

                @Override
                public void onStartTrackingTouch(final SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(final SeekBar seekBar) {
                }
            });
        }
        // Shown in both branches, so without a controller the user still sees the controls, just
        // disabled.
        debugView.findViewById(R.id.ControlsDebuggingOptions).setVisibility(View.VISIBLE);
    }

    /**
     * Populates the layout for diagnostic graph options. Graph settings are saved for persistence
     * between playback sessions.
     */
    private void initializeDiagnostics(final View debugView) {

        // Returning early leaves the DiagnosticOptions section with whatever visibility the layout
        // gives it and restores no stored options.
        if (mDiagnosticsController == null) {
            PlayerDLog.logf("Diagnostics controller not set - skipping setup.");
            return;
        }

        final View diagnosticsView = debugView.findViewById(R.id.DiagnosticOptions);
        diagnosticsView.setVisibility(View.VISIBLE);
        final CheckBox graphLinearCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowGraphLinear);
        final CheckBox graphLogarithmicCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowGraphLogarithmic);
        final CheckBox graphEquiSpacedCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowGraphEqualBandwidthSpaced);
        final CheckBox compactViewCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.CompactView);
        // Compact view gets its own listener because it modifies the current graph rather than
        // choosing one.
        compactViewCheckBox.setOnClickListener(createCompactViewListener(compactViewCheckBox));
        final CheckBox qualityScoreCheckBox = diagnosticsView.findViewById(R.id.ShowQualityScore);
        qualityScoreCheckBox.setOnClickListener(createQualityScoreGraphListener(qualityScoreCheckBox));

        // One shared list handed to all three scale listeners so each can uncheck the other two.
        final List<CheckBox> graphSettings = Lists.<CheckBox>newArrayList(graphLinearCheckBox, graphLogarithmicCheckBox, graphEquiSpacedCheckBox);
        graphLinearCheckBox.setOnClickListener(createDiagnosticsGraphSwitchListener(graphLinearCheckBox, DiagnosticsController.BandwidthScale.LINEAR,
                graphSettings, compactViewCheckBox));
        graphLogarithmicCheckBox.setOnClickListener(createDiagnosticsGraphSwitchListener(graphLogarithmicCheckBox, DiagnosticsController.BandwidthScale.LOGARITHMIC,
                graphSettings, compactViewCheckBox));
        graphEquiSpacedCheckBox.setOnClickListener(createDiagnosticsGraphSwitchListener(graphEquiSpacedCheckBox, DiagnosticsController.BandwidthScale.EQUISPACED,
                graphSettings, compactViewCheckBox));

        final CheckBox toggleTextCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowText);
        toggleTextCheckBox.setOnClickListener(createDiagnosticsToggleTextListener(toggleTextCheckBox));

        final CheckBox toastCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowToast);
        toastCheckBox.setOnClickListener(createDiagnosticsToastListener(toastCheckBox));

        final CheckBox cdnGraphCheckBox = (CheckBox) diagnosticsView.findViewById(R.id.ShowCDN);
        cdnGraphCheckBox.setOnClickListener(createDiagnosticsCdnGraphListener(cdnGraphCheckBox));

        final CheckBox internalStateCheckBox = diagnosticsView.findViewById(R.id.ShowInternalState);
        internalStateCheckBox.setOnClickListener(createInternalStateListener(internalStateCheckBox));

        // Must run after every listener is attached, since it restores state by performing clicks
        // that go through those listeners.
        loadDebugOptions(graphLinearCheckBox, graphLogarithmicCheckBox, graphEquiSpacedCheckBox, toggleTextCheckBox,
                toastCheckBox, cdnGraphCheckBox, compactViewCheckBox, qualityScoreCheckBox, internalStateCheckBox);
    }

    /**
     * Populate the locations dropdown for the endpoint overrides section
     */
    private void initializeEndpointLocationDropdown(final Spinner locationsDropdown, final LinearLayout endpointOverridesList) {

        // Same order as ENDPOINT_LOCATIONS, so a selected position indexes that list directly.
        final List<String> spinnerArray = new ArrayList<>(ENDPOINT_LOCATIONS);
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationsDropdown.setAdapter(spinnerArrayAdapter);

        locationsDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // Order matters: the URLs in the map are rewritten for the new location, pushed
                // into the config, and only then do the labels re-read the config.
                mServiceEndpointOverrideLocation = ENDPOINT_LOCATIONS.get(position);
                updateOverriddenEndpoints();
                setEndpointOverrides();
                updateEndpointTextViews();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }

            private void updateOverriddenEndpoints() {
                // Only entries with a URL, meaning checked APIs, are moved to the new location;
                // cleared entries stay null. Putting to an existing key replaces the value without
                // a structural change, so the iteration continues.
                for (final Map.Entry<String, String> entry : mOverriddenEndpoints.entrySet()) {
                    if (entry.getValue() != null) {
                        mOverriddenEndpoints.put(entry.getKey(), Joiner.on("").join(PROTOCOL,
                                Joiner.on('.').join(mServiceEndpointOverrideLocation, GAMMA_URL_SUFFIX)));
                    }
                }
            }

            private void updateEndpointTextViews() {
                // Finds each label through the API tag set in initializeEndpointOverridesList and
                // shows what the config now stores, or DEFAULT_PREFIX.
                for (final String api : mServiceDebugConfig.getSupportedDebugAPIs()) {
                    ((TextView) endpointOverridesList.findViewWithTag(api)).setText(mServiceDebugConfig.getServerApiSpecificOverride(api).or(DEFAULT_PREFIX));
                }
            }
        });

    }

    /**
     * Initializes the list of overridable API endpoints.
     *
     * @param endpointOverridesList The container for the list of endpoints.
     */
    private void initializeEndpointOverridesList(final LinearLayout endpointOverridesList) {
        // Builds one row per supported API: check box, current override value, then the API name.
        for (final String api : mServiceDebugConfig.getSupportedDebugAPIs()) {
            final LinearLayout debugOptionLayout = new LinearLayout(mContext);
            debugOptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            debugOptionLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final TextView apiTextValueView = new TextView(mContext);
            // The tag lets the location listener find this label later without holding a reference
            // to it.
            apiTextValueView.setTag(api);

            apiTextValueView.setText(mServiceDebugConfig.getServerApiSpecificOverride(api).or(DEFAULT_PREFIX));
            final CheckBox checkBox = new CheckBox(mContext);
            // Starts checked when the config already has an override. mOverriddenEndpoints is not
            // seeded here, so such an override enters the map, and follows location changes, only
            // once its box is clicked.
            checkBox.setChecked(mServiceDebugConfig.getServerApiSpecificOverride(api).isPresent());
            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    mOverriddenEndpoints.put(api, Joiner.on("").join(PROTOCOL,
                            Joiner.on('.').join(mServiceEndpointOverrideLocation, GAMMA_URL_SUFFIX)));
                } else {
                    // The entry is kept with a null value rather than removed, so the next
                    // setEndpointOverrides passes null for this API.
                    mOverriddenEndpoints.put(api, null);
                }
                // Pushes every entry in the map, not only this API's.
                setEndpointOverrides();
                // Re-reads the config so the label reflects what was actually stored.
                apiTextValueView.setText(mServiceDebugConfig.getServerApiSpecificOverride(api).or(DEFAULT_PREFIX));
            });

            final TextView apiTextNameTextView = new TextView(mContext);
            apiTextNameTextView.setText(api);

            debugOptionLayout.addView(checkBox);
            debugOptionLayout.addView(apiTextValueView);
            debugOptionLayout.addView(apiTextNameTextView);
            endpointOverridesList.addView(debugOptionLayout);
        }
    }

    /**
     * Initializes the {@link FailoverMode} override controls in the dialog
     */
    private void initializeFailoverModeOverrideSpinner(final Spinner failoverModeDropdown) {
        // The first entry matches no FailoverMode and so parses as an absent Optional
        final List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("No FailoverMode Override");
        // Names follow declaration order, so position p ≥ 1 corresponds to values()[p - 1].
        for (final FailoverMode mode : FailoverMode.values()) {
            spinnerArray.add(mode.name());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        failoverModeDropdown.setAdapter(adapter);
        failoverModeDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The chosen label is mapped back by enum name rather than by index.
                mFailoverModeOverride = Enums.getIfPresent(FailoverMode.class, spinnerArray.get(position)).orNull();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Initializes the {@link QaManifestSimulationMode} override controls in the dialog
     */
    private void initializeManifestSimulationSpinner(final Spinner manifestSimulationDropdown) {
        // Unlike the failover spinner there is no separate "none" entry; position 0 is the first
        // declared mode.
        final List<String> spinnerArray = new ArrayList<>();
        for (final QaManifestSimulationMode mode : QaManifestSimulationMode.values()) {
            spinnerArray.add(mode.name());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        manifestSimulationDropdown.setAdapter(adapter);
        manifestSimulationDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Positions follow QaManifestSimulationMode declaration order: 0 sets a null
                // action with false, 1 to 4 each set a named action with true, and any position
                // beyond 4 only logs an error and changes nothing.
                switch (position) {
                    case 0:
                        QATriggerManifestSimulation.getInstance().setIntentAction(null, false);
                        break;
                    case 1:
                        QATriggerManifestSimulation.getInstance().setIntentAction("singleCDN", true);
                        break;
                    case 2:
                        QATriggerManifestSimulation.getInstance().setIntentAction("multipleCDN", true);
                        break;
                    case 3:
                        QATriggerManifestSimulation.getInstance().setIntentAction("singleOrigin", true);
                        break;
                    case 4:
                        QATriggerManifestSimulation.getInstance().setIntentAction("multipleOrigin", true);
                        break;
                    default:
                        PlayerDLog.errorf("Unsupported intent action");
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
    }

    /**
     * Initializes the 'Override Video Bitrate' {@link Spinner} by collecting the video quality levels and registering a
     * listener that will dispatch bitrate overrides.
     */
    private void initializeOverrideVideoBitrateDropdown(final Spinner overrideVideoBitrateDropdown) {
        // mVideoQualityLevels needs to be set before dropdownArrayAdapter is created.
        setVideoQualityLevels();

        // The adapter snapshots the quality levels loaded just above; later changes to the list do
        // not reach the spinner.
        final ArrayAdapter<String> dropdownArrayAdapter = getDropdownArrayAdapter();
        dropdownArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        overrideVideoBitrateDropdown.setAdapter(dropdownArrayAdapter);
        overrideVideoBitrateDropdown.setOnItemSelectedListener(getOverrideVideoBitrateDropdownListener());
    }

    /**
     * Initializes the overriding endpoints lists.
     *
     * @param serviceEndpointOverrides The container for the endpoint overriding components.
     */
    private void initializeServiceEndpointOverrides(final View serviceEndpointOverrides) {
        final CheckBox endpointOverridesButton = (CheckBox) serviceEndpointOverrides.findViewById(R.id.EnableEndpointOverrides);
        final View endpointsContainer = serviceEndpointOverrides.findViewById(R.id.EndpointOverridesContainer);
        // Each change both writes the flag into the config and shows or hides the endpoint
        // container.
        endpointOverridesButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mServiceDebugConfig.setUseServerApiSpecificOverride(isChecked);
            endpointsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // The listener is attached first, so restoring a stored true runs it and shows the
        // container; restoring false does not change the box, so no callback fires and the
        // container keeps its layout visibility.
        endpointOverridesButton.setChecked(mServiceDebugConfig.shouldUseServerApiSpecificOverride());

        final LinearLayout endpointOverridesList = (LinearLayout) serviceEndpointOverrides.findViewById(R.id.EndpointOverridesList);
        // The rows must exist before the location dropdown is wired, since its listener finds
        // their labels by tag.
        initializeEndpointOverridesList(endpointOverridesList);
        final Spinner endpointsLocationsSpinner = (Spinner) serviceEndpointOverrides.findViewById(R.id.EndpointLocationDropdown);
        initializeEndpointLocationDropdown(endpointsLocationsSpinner, endpointOverridesList);
    }

    /**
     * Restores the saved options by clicking the check box of each enabled setting, which triggers its listener.
     */
    private void loadDebugOptions(final CheckBox graphLinearCheckBox, final CheckBox graphLogarithmicCheckBox,
                                  final CheckBox graphEquiSpacedCheckBox, final CheckBox toggleTextCheckBox,
                                  final CheckBox toastCheckBox, final CheckBox cdnGraphCheckBox,
                                  final CheckBox compactViewCheckBox, final CheckBox qualityScoreCheckBox,
                                  final CheckBox internalStateSettingCheckBox) {
        // Compact view is restored before the graph so the graph listener reads the restored
        // compact state from its box.
        if (mDebugOptions.isCompactViewEnabled()) {
            compactViewCheckBox.performClick();
        }

        // Only one scale is restored, chosen by this precedence; the click checks the box and runs
        // its listener, which shows the graph and re-stores the flags.
        if (mDebugOptions.isGraphLinearEnabled()) {
            graphLinearCheckBox.performClick();
        } else if (mDebugOptions.isGraphLogarithmicEnabled()) {
            graphLogarithmicCheckBox.performClick();
        } else if (mDebugOptions.isGraphEquiSpacedEnabled()) {
            graphEquiSpacedCheckBox.performClick();
        }

        if (mDebugOptions.isInfoTextEnabled()) {
            toggleTextCheckBox.performClick();
        }

        if (mDebugOptions.isDiagnosticToastEnabled()) {
            toastCheckBox.performClick();
        }

        if (mDebugOptions.isDiagnosticCdnGraphEnabled()) {
            cdnGraphCheckBox.performClick();
        }

        if (mDebugOptions.isQualityScoreGraphEnabled()) {
            qualityScoreCheckBox.performClick();
        }

        if (mDebugOptions.isInternalStateEnabled()) {
            internalStateSettingCheckBox.performClick();
        }

        // The server-side override shows the internal state view directly without checking the box
        // or changing the stored user flag.
        if (mDebugOptions.isInternalStateEnabledByOverride()) {
            mDiagnosticsController.showInternalState();
        }
    }

    /**
     * Apply the overrides in the {@link ServiceDebugConfig}
     */
    private void setEndpointOverrides() {
        // Every entry is written, including null values for unchecked APIs.
        for (final Map.Entry<String, String> entry : mOverriddenEndpoints.entrySet()) {
            mServiceDebugConfig.setServerApiSpecificOverride(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Loads all video quality levels from the playback controller and stores them for the bitrate dropdown
     */
    private void setVideoQualityLevels() {
        try {
            // Throws if the player is not in a usable state; the catch then logs and leaves
            // mVideoQualityLevels at its previous value.
            final QualityLevel[] qualityLevels = mPlaybackExperienceController.getVideoConfig().getVideoQualityLevels();
            // A null array becomes an empty list, so the dropdown then offers only the no-override
            // entry.
            mVideoQualityLevels = qualityLevels != null ? new ArrayList<>(Arrays.asList(qualityLevels)) : new ArrayList<QualityLevel>();
        } catch (final IllegalPlayerStateException | IllegalStateException e) {
            PlayerDLog.exceptionf(e, "Something went wrong while getting the mVideoQualityLevels");
        }
    }

    /**
     * Called by both the toggle and the text watcher so either change re-sends the combined state:
     * enabled with interval 30 sends 30, disabled sends 0 whatever the text says.
     */
    private void updateZigZagInterval() {
        // A speed of 0 disables zigzag failover
        mPlaybackExperienceController.setFailoverZigZagSpeed(mZigZagEnabled ? mZigZagInterval : 0);
    }

    /**
     * A collection of mutable boolean debug options accessible in production code across debug sessions
     */
    public static class DebugOptions extends MediaConfigBase {
        /**
         * Each option is a persisted boolean configuration value; the getters and setters below
         * read and write it.
         */
        private final ConfigurationValue<Boolean> mShowGraphLinear;
        private final ConfigurationValue<Boolean> mShowGraphLogarithmic;
        private final ConfigurationValue<Boolean> mShowGraphEquiSpaced;
        private final ConfigurationValue<Boolean> mShowText;
        private final ConfigurationValue<Boolean> mShowToast;
        private final ConfigurationValue<Boolean> mShowCdn;
        private final ConfigurationValue<Boolean> mCompactView;
        private final ConfigurationValue<Boolean> mShowQualityScore;
        private final ConfigurationValue<Boolean> mShowInternalState;
        /**
         * Only read in the shown code, never updated here, and typed SERVER where the others are
         * INTERNAL.
         */
        private final ConfigurationValue<Boolean> mShowInternalStateByOverride;

        /**
         * Every option starts as false until a stored value exists.
         */
        public DebugOptions() {
            mShowGraphLinear = newBooleanConfigValue("PlaybackDiagnostics_showGraphLinear",
                    false, ConfigType.INTERNAL);

            mShowGraphLogarithmic = newBooleanConfigValue("PlaybackDiagnostics_showLogarithmic",
                    false, ConfigType.INTERNAL);

            mShowGraphEquiSpaced = newBooleanConfigValue("PlaybackDiagnostics_showEquiSpaced",
                    false, ConfigType.INTERNAL);

            mShowText = newBooleanConfigValue("PlaybackDiagnostics_showInfoText",
                    false, ConfigType.INTERNAL);

            mShowToast = newBooleanConfigValue("PlaybackDiagnostics_showDiagnosticToast",
                    false, ConfigType.INTERNAL);

            mShowCdn = newBooleanConfigValue("PlaybackDiagnostic_showDiagnosticCdnGraph",
                    false, ConfigType.INTERNAL);

            mCompactView = newBooleanConfigValue("PlaybackDiagnostic_compactView",
                    false, ConfigType.INTERNAL);

            mShowQualityScore = newBooleanConfigValue("PlaybackDiagnostic_showQualityScore",
                    false, ConfigType.INTERNAL);

            mShowInternalState = newBooleanConfigValue("PlaybackDiagnostic_showInternalState",
                    false, ConfigType.INTERNAL);

            mShowInternalStateByOverride = newBooleanConfigValue("PlaybackDiagnostic_showInternalState_byOverride",
                    false, ConfigType.SERVER);
        }

        /**
         * Retrieve an instance from the {@link SingletonHolder}
         */
        private static DebugOptions getInstance() {
            // Holder idiom: the instance is created when SingletonHolder is first loaded, which
            // the JVM's class initialization makes lazy and thread-safe.
            return SingletonHolder.INSTANCE;
        }

        public static class SingletonHolder {
            private static final DebugOptions INSTANCE = new DebugOptions();

            private SingletonHolder() {
            }
        }

        private boolean isDiagnosticCdnGraphEnabled() {
            return mShowCdn.getValue();
        }

        private boolean isDiagnosticToastEnabled() {
            return mShowToast.getValue();
        }

        private boolean isGraphEquiSpacedEnabled() {
            return mShowGraphEquiSpaced.getValue();
        }

        private boolean isGraphLinearEnabled() {
            return mShowGraphLinear.getValue();
        }

        private boolean isGraphLogarithmicEnabled() {
            return mShowGraphLogarithmic.getValue();
        }

        private boolean isInfoTextEnabled() {
            return mShowText.getValue();
        }

        private void setShowCdn(final boolean showCdn) {
            mShowCdn.updateValue(showCdn);
        }

        /**
         * Clears all three scale flags and stores the compact flag, then sets at most one scale.
         * LOGARITHMIC with checked true leaves only the logarithmic flag true; checked false
         * leaves all three false.
         */
        private void setShowGraph(final DiagnosticsController.BandwidthScale bandwidthScale, final boolean checked, final boolean compactViewEnabled) {
            mShowGraphLogarithmic.updateValue(false);
            mShowGraphLinear.updateValue(false);
            mShowGraphEquiSpaced.updateValue(false);
            mCompactView.updateValue(compactViewEnabled);
            final boolean showGraph = checked;
            if (showGraph) {
                switch (bandwidthScale) {
                    case LINEAR:
                        mShowGraphLinear.updateValue(true);
                        break;
                    case LOGARITHMIC:
                        mShowGraphLogarithmic.updateValue(true);
                        break;
                    case EQUISPACED:
                        mShowGraphEquiSpaced.updateValue(true);
                        break;
                    default:
                        break;
                }
            }
        }

        private void setShowInternalState(final boolean isShown) {
            mShowInternalState.updateValue(isShown);
        }

        private void setShowText(final boolean showText) {
            mShowText.updateValue(showText);
        }

        private void setShowToast(final boolean showToast) {
            mShowToast.updateValue(showToast);
        }

        private boolean isInternalStateEnabled() {
            return mShowInternalState.getValue();
        }

        private boolean isInternalStateEnabledByOverride() {
            return mShowInternalStateByOverride.getValue();
        }

        /**
         * Public, unlike most accessors here, so code outside this class can read and change the
         * compact setting.
         */
        public boolean isCompactViewEnabled() {
            return mCompactView.getValue();
        }

        public void setCompactView(final boolean compact) {
            mCompactView.updateValue(compact);
        }

        /**
         * Public pair for the quality score flag, read in loadDebugOptions and written by its
         * check box listener.
         */
        public boolean isQualityScoreGraphEnabled() {
            return mShowQualityScore.getValue();
        }

        public void setShowQualityScore(final boolean show) {
            mShowQualityScore.updateValue(show);
        }
    }
}
