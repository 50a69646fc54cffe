/*
 * Decides whether a method may run for a given owner. It may if the owner's base id is registered,
 * or if the method's type is on a fixed list of global types that run for any owner. Engine checks
 * this before queuing, and each queue checks again just before executing, so unregistering an
 * owner stops its non-global methods that have not yet started. Ids are matched as exact strings
 * in a set, so registering an id twice has no extra effect.
 */
package com.amazon.music.core;

import CoreInterface.v1_0.Method;

import TortaVel.v1_0.SetHDDeviceCapability;
import TortaVel.v1_0.SetHDMediaMethod;
import TortaVel.v1_0.SetSpatialMediaMethod;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;

import WelroTro.v1_0.BufferLiveVideoMediaMethod;
import WelroTro.v1_0.ClearLiveVideoMediaMethod;
import WelroTro.v1_0.PlayLiveVideoMediaMethod;
import WelroTro.v1_0.SetLiveVideoMediaMethod;

import DraroTor.v1_0.LatencyTrackingMethod;

import MelviVo.v1_0.BufferMediaMethod;
import MelviVo.v1_0.ClearMediaMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.SetMediaMethod;

import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import Remote.ToastNotificationInterface.v1_0.ShowToastMethod;

import StorageInterface.Persistent.v1_0.ReadMethodsFromStorageMethod;
import StorageInterface.Persistent.v1_0.WriteMethodsToStorageMethod;
import StorageInterface.v1_0.BatchSetValueInGroupMethod;
import StorageInterface.v1_0.SetValueInGroupMethod;

import WeldeRio.v1_0.InvalidateTemplatesMethod;

import VelriDor.v1_0.ClearVideoMediaMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.PrewarmVideoMediaMethod;
import VelriDor.v1_0.SetVideoMediaMethod;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the list of available owners.
 */
class OwnerRegistry {
    /**
     * Holds owner ids exactly as passed to registerOwner, and unregistering removes only that
     * exact string.
     */
    private final Set<String> ownerRegistry;

    public OwnerRegistry() {
        ownerRegistry = new HashSet<>();
    }

    /**
     * Uses instanceof, so subclasses of any listed type also count as global. Methods of these
     * types pass canProcessMethod even when their owner was never registered or has been
     * unregistered.
     */
    private boolean isGlobalMethod(Method method) {
        return method instanceof SetMediaMethod
                || method instanceof SetVideoMediaMethod
                || method instanceof SetHDMediaMethod
                || method instanceof SetHDDeviceCapability
                || method instanceof SetSpatialMediaMethod
                || method instanceof PlayMediaMethod
                || method instanceof ClearMediaMethod
                || method instanceof ClearVideoMediaMethod
                || method instanceof BufferMediaMethod
                || method instanceof PlayVideoMediaMethod
                || method instanceof PrewarmVideoMediaMethod
                || method instanceof InvalidateTemplatesMethod
                || method instanceof EnqueueMediaMethod
                || method instanceof GlobalInvokeHttpSkillMethod
                || method instanceof SetValueInGroupMethod
                || method instanceof BatchSetValueInGroupMethod
                || method instanceof WriteMethodsToStorageMethod
                || method instanceof ReadMethodsFromStorageMethod
                || method instanceof ClearLiveVideoMediaMethod
                || method instanceof PlayLiveVideoMediaMethod
                || method instanceof BufferLiveVideoMediaMethod
                || method instanceof SetLiveVideoMediaMethod
                || method instanceof LatencyTrackingMethod
                || method instanceof SetDiscoverySectionMethod
                || method instanceof SetExpandedShovelerMethod
                || method instanceof SetLikeActionMethod
                || method instanceof ShowToastMethod;
    }

    /**
     * Scoped (sharded) owner ids are reduced to their base owner id before
     * being compared with the registered owners.
     * @param ownerId owner ID
     * @param method the method to process
     * @return true if the owner is registered or the method is global
     */
    public boolean canProcessMethod(String ownerId, Method method) {
        // The owner check uses the reduced id, so a shard's methods pass exactly when its base id
        // is registered. The type check lets global methods pass regardless of the owner.
        String baseId = ScopedOwnerId.baseOwnerId(ownerId);
        return ownerRegistry.contains(baseId) || isGlobalMethod(method);
    }

    /**
     *
     * @param ownerId is used to target an owner
     * @return a boolean value indicating whether this owner has already registered
     */
    public boolean isOwnerAvailable(final String ownerId) {
        // Unlike canProcessMethod, this does not reduce the id to a base id, so it answers only
        // for the exact string given.
        return ownerRegistry.contains(ownerId);
    }

    /**
     *
     * @param ownerId is used to target an owner
     */
    public void registerOwner(final String ownerId) {
        ownerRegistry.add(ownerId);
    }

    public void unregisterOwner(final String ownerId) {
        // Removing an unknown id does nothing, and methods already handed to the callback are not
        // affected.
        ownerRegistry.remove(ownerId);
    }
}
