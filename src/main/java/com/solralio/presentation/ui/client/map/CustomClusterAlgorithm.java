package com.solralio.presentation.ui.client.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A simple clustering algorithm. Resulting clusters are not hierarchical.
 * <p/>
 * <p/>
 * High level algorithm:<br>
 * 1. Iterate over items in the order they were added (candidate clusters).<br>
 * 2. Create a cluster with the center of the item. <br>
 * 3. Add all items that are within a certain distance to the cluster. <br>
 * 4. Move any items out of an existing cluster if they are closer to another cluster. <br>
 * 5. Remove those items from the list of candidate clusters.
 * <p/>
 * <p>Clusters have the center of the first element (not the centroid of the items within it).</p>
 */
public class CustomClusterAlgorithm implements Algorithm<BranchClusterItem> {

    /**
     * Cluster span in pixels of a 256-pixel world tile at zoom 0; getClusters halves it for each
     * zoom level.
     */
    public static final double MAX_DISTANCE_AT_ZOOM = 7;

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final Collection<QuadItem<BranchClusterItem>> mItems = new ArrayList<QuadItem<BranchClusterItem>>();

    /**
     * Any modifications should be synchronized on mQuadTree.
     */
    private final PointQuadTree<QuadItem<BranchClusterItem>> mQuadTree = new PointQuadTree<QuadItem<BranchClusterItem>>(0, 1, 0, 1);


    @Override
    public void addItem(BranchClusterItem item) {
        final QuadItem<BranchClusterItem> quadItem = new QuadItem<>(item);
        synchronized (mQuadTree) {
            mItems.add(quadItem);
            mQuadTree.add(quadItem);
        }
    }

    @Override
    public void addItems(Collection<BranchClusterItem> items) {
        for (BranchClusterItem item : items) {
            addItem(item);
        }
    }

    @Override
    public void clearItems() {
        synchronized (mQuadTree) {
            mItems.clear();
            mQuadTree.clear();
        }
    }

    @Override
    public void removeItem(BranchClusterItem item) {
        // A fresh wrapper finds the stored one because equals and hashCode depend only on the
        // wrapped item.
        QuadItem<BranchClusterItem> quadItem = new QuadItem<>(item);
        synchronized (mQuadTree) {
            mItems.remove(quadItem);
            mQuadTree.remove(quadItem);
        }
    }

    /**
     * This is a relatively expensive operation.
     */
    @Override
    public Set<? extends Cluster<BranchClusterItem>> getClusters(double zoom) {
        // Truncating means every zoom inside one level yields the same span, for example 10.2 and
        // 10.9 both use 10.
        final double discreteZoom = (int) zoom;
        // Span as a fraction of the world width, for example zoom 10: 7 / 1024 / 256 ≈ 2.67e-5.
        final double zoomSpecificSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256;

        final Set<QuadItem<BranchClusterItem>> visitedCandidates = new HashSet<QuadItem<BranchClusterItem>>();
        final Set<Cluster<BranchClusterItem>> results = new HashSet<>();
        final Map<QuadItem<BranchClusterItem>, Double> distanceToCluster = new HashMap<QuadItem<BranchClusterItem>, Double>();
        final Map<QuadItem<BranchClusterItem>, StaticCluster<BranchClusterItem>> itemToCluster = new HashMap<QuadItem<BranchClusterItem>, StaticCluster<BranchClusterItem>>();

        synchronized (mQuadTree) {
            for (QuadItem<BranchClusterItem> candidate : mItems) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                Bounds searchBounds = createBoundsFromSpan(candidate.getPoint(), zoomSpecificSpan);
                Collection<QuadItem<BranchClusterItem>> clusterItems = mQuadTree.search(searchBounds);
                // The search always finds the candidate itself, so a size of 1 means it has no
                // neighbours and the item serves as its own one-item cluster.
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    // A distance of 0 keeps a later cluster from taking this item.
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }
                StaticCluster<BranchClusterItem> cluster = new StaticCluster<BranchClusterItem>(candidate.mBranchClusterItem.getPosition());
                results.add(cluster);

                for (QuadItem<BranchClusterItem> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    // Squared distances are only compared with each other, so the square root is
                    // never needed.
                    double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (existingDistance < distance) {
                            continue;
                        }
                        // Move item to the closer cluster.
                        itemToCluster.get(clusterItem).remove(clusterItem.mBranchClusterItem);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.add(clusterItem.mBranchClusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                // Every item in range is marked visited, including ones kept by a closer cluster,
                // so none of them starts a cluster of its own.
                visitedCandidates.addAll(clusterItems);
            }
        }
        // Results mix single-item QuadItems and StaticClusters.
        return results;
    }

    @Override
    public Collection<BranchClusterItem> getItems() {
        // Copied under the lock so callers can iterate without holding it.
        final List<BranchClusterItem> items = new ArrayList<BranchClusterItem>();
        synchronized (mQuadTree) {
            for (QuadItem<BranchClusterItem> quadItem : mItems) {
                items.add(quadItem.mBranchClusterItem);
            }
        }
        return items;
    }

    private double distanceSquared(Point a, Point b) {
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    private Bounds createBoundsFromSpan(Point p, double span) {
        double halfSpan = span / 2;
        return new Bounds(
                p.x - halfSpan, p.x + halfSpan,
                p.y - halfSpan, p.y + halfSpan);
    }

    /**
     * With a world width of 1, projected points fall in the quad tree's 0 to 1 bounds.
     */
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);

    private static class QuadItem<T extends BranchClusterItem> implements PointQuadTree.Item, Cluster<T> {
        private final T mBranchClusterItem;
        private final LatLng mPosition;
        private final Point mPoint;
        private Set<T> singletonSet;

        private QuadItem(T item) {
            mBranchClusterItem = item;
            mPosition = this.mBranchClusterItem.getPosition();
            mPoint = PROJECTION.toPoint(mPosition);
            // Built once per item, so getItems returns the same set every time.
            singletonSet = Collections.singleton(mBranchClusterItem);
        }

        @Override
        public Point getPoint() {
            return mPoint;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public Set<T> getItems() {
            return singletonSet;
        }

        @Override
        public int hashCode() {
            return mBranchClusterItem.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof QuadItem)) {
                return false;
            }
            return ((QuadItem<T>) other).mBranchClusterItem.equals(mBranchClusterItem);
        }
    }
}
