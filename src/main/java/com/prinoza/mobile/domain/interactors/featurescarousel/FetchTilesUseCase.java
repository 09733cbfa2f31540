/*
 * Builds the feature-carousel tile list by joining one locally created dynamic tile with tiles
 * fetched remotely. The remote tiles are flattened, filtered through the injected validators and
 * collected again on the thread executor, then combineLatest pairs the latest dynamic list with
 * the latest remote list. combineTiles puts the first dynamic tile at the head when allowed and
 * prunes remote tiles that duplicate it, and the dynamic tile can take over a removed tile's
 * image. Pruning changes both the dynamic tile and the remote list in place, and every rule casts
 * on getType(), so each tile's type must match its concrete class.
 */
package com.prinoza.mobile.domain.interactors.featurescarousel;

import com.prinoza.mobile.domain.boundaries.featurescarousel.IDynamicTileCreator;
import com.prinoza.mobile.domain.boundaries.featurescarousel.IFetchTilesExecutor;
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity;
import com.prinoza.mobile.domain.entities.featurescarousel.EpisodeTileEntity;
import com.prinoza.mobile.domain.entities.featurescarousel.MovieTileEntity;
import com.prinoza.mobile.domain.entities.featurescarousel.SUPPORTED_TILES;
import com.prinoza.mobile.domain.entities.featurescarousel.SeriesTileEntity;
import com.prinoza.mobile.domain.entities.featurescarousel.SpecialsTileEntity;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class FetchTilesUseCase extends ArgumentlessUseCase<List<CarouselTileEntity>> {

    /**
     * Kept in addition to passing it to the base class so fetchTiles can subscribe the remote
     * fetch on the same executor.
     */
    private final ThreadExecutor threadExecutor;

    public final IFetchTilesExecutor executor;
    private final IDynamicTileCreator dynamicTileCreator;
    /**
     * A tile is kept if any single validator accepts it, so an empty list filters out every remote
     * tile.
     */
    private final List<CarouselTileValidator> carouselTileValidators;

    public FetchTilesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             IFetchTilesExecutor executor, IDynamicTileCreator dynamicTileCreator,
                             List<CarouselTileValidator> carouselTileValidators) {
        super(threadExecutor, postExecutionThread);
        this.threadExecutor = threadExecutor;
        this.executor = executor;
        this.dynamicTileCreator = dynamicTileCreator;
        this.carouselTileValidators = carouselTileValidators;
    }

    // Returns the tiles unchanged; the wanted number is not applied.
    private List<CarouselTileEntity> checkNumberRemoteTiles(List<CarouselTileEntity> carouselTileEntities, int numberOfWantedTiles) {
        return carouselTileEntities;
    }

    private List<CarouselTileEntity> combineTiles(
            List<CarouselTileEntity> dynamicTileList,
            List<CarouselTileEntity> remoteTileList) {
        // Only the first dynamic tile is used. The result is that tile, when allowed, followed by
        // the remote tiles left after pruning, in their original order.
        List<CarouselTileEntity> combinedList = new ArrayList<>();

        CarouselTileEntity
                keyTile = dynamicTileList.isEmpty() ? null : dynamicTileList.get(0);

        List<CarouselTileEntity> processedRemoteTiles;

        // A null key tile from an empty dynamic list also lands in the else branch, so the remote
        // tiles are returned alone.
        if (shouldAddDynamicTile(keyTile, remoteTileList)) {
            combinedList.add(keyTile);
            processedRemoteTiles = processRemoteTileRemovalRules(keyTile, remoteTileList);
        } else {
            processedRemoteTiles = checkNumberRemoteTiles(remoteTileList, 0);
        }

        combinedList.addAll(processedRemoteTiles);

        return combinedList;
    }

    private Observable<List<CarouselTileEntity>> fetchTiles() {
        // Flattens each emitted list into single tiles, drops the ones no validator accepts, and
        // gathers the survivors into one list. toList emits only once the executor's stream
        // completes, so nothing reaches combineLatest until then, and tiles from several emitted
        // lists end up merged together.
        return executor
                .fetchTiles()
                .concatMapIterable(new Function<List<CarouselTileEntity>, Iterable<CarouselTileEntity>>() {
                    @Override
                    public Iterable<CarouselTileEntity> apply(List<CarouselTileEntity> tiles) throws Exception {
                        return tiles;
                    }
                })
                .filter(new Predicate<CarouselTileEntity>() {
                    @Override
                    public boolean test(CarouselTileEntity tile) throws Exception {
                        return isCarouselTileValid(tile);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.from(threadExecutor));
    }

    private boolean isCarouselTileValid(CarouselTileEntity tile) {
        // Stops at the first validator that accepts the tile, so later validators are not
        // consulted for that tile.
        for (CarouselTileValidator tileValidator : carouselTileValidators) {
            if (tileValidator.shouldDisplay(tile))
                return true;
        }
        return false;
    }

    private boolean isSameSeries(EpisodeTileEntity episodeTile1, EpisodeTileEntity episodeTile2) {
        // These checks call equals on the first argument's id, so a null id there throws instead
        // of returning false.
        return episodeTile1.getEpisodeSeriesId().equals(episodeTile2.getEpisodeSeriesId());
    }

    private boolean isSameSeries(EpisodeTileEntity episodeTile, SeriesTileEntity seriesTile) {
        return episodeTile.getEpisodeSeriesId().equals(seriesTile.getSeriesId());
    }

    private boolean isSameSeries(SeriesTileEntity seriesTile, EpisodeTileEntity episodeTile) {
        return seriesTile.getSeriesId().equals(episodeTile.getEpisodeSeriesId());
    }

    private boolean isSameSeries(SeriesTileEntity seriesTile1, SeriesTileEntity seriesTile2) {
        return seriesTile1.getSeriesId().equals(seriesTile2.getSeriesId());
    }

    private boolean isSameVideoId(EpisodeTileEntity episodeTile1, EpisodeTileEntity episodeTile2) {
        // Two tiles count as duplicates when their video ids are equal, whatever their other
        // fields hold.
        return episodeTile1.getVideoId().equals(episodeTile2.getVideoId());
    }

    private boolean isSameVideoId(MovieTileEntity movieTile1, MovieTileEntity movieTile2) {
        return movieTile1.getVideoId().equals(movieTile2.getVideoId());
    }

    private boolean isSameVideoId(SpecialsTileEntity specialTile1, SpecialsTileEntity specialTile2) {
        return specialTile1.getVideoId().equals(specialTile2.getVideoId());
    }

    private List<CarouselTileEntity> processRemoteTileRemovalRules(CarouselTileEntity keyTile,
                                                                   List<CarouselTileEntity> remoteTileList) {
        // Removes through the iterator, which changes the caller's list in place. Because
        // combineLatest can call combineTiles again with a new dynamic tile, that later call sees
        // the list already pruned by earlier calls.
        ListIterator<CarouselTileEntity> remoteTileListIterator =
                remoteTileList.listIterator();
        while (remoteTileListIterator.hasNext()) {
            CarouselTileEntity currentRemoteTile = remoteTileListIterator.next();
            // The cast in each branch depends on getType() matching the key's class. When several
            // remote tiles match, the key ends up with the image of the last one removed. A key
            // type outside these cases removes nothing.
            switch (keyTile.getType()) {
                case MOVIE:
                    if (shouldRemoveRemoteTile((MovieTileEntity) keyTile, currentRemoteTile)) {
                        ((MovieTileEntity) keyTile).setImageUrl(currentRemoteTile.getImageUrl());
                        remoteTileListIterator.remove();
                    }
                    break;
                case SPECIAL:
                    if (shouldRemoveRemoteTile((SpecialsTileEntity) keyTile, currentRemoteTile)) {
                        ((SpecialsTileEntity) keyTile).setImageUrl(currentRemoteTile.getImageUrl());
                        remoteTileListIterator.remove();
                    }
                    break;
                case SERIES:
                    if (shouldRemoveRemoteTile((SeriesTileEntity) keyTile, currentRemoteTile)) {
                        ((SeriesTileEntity) keyTile).setImageUrl(currentRemoteTile.getImageUrl());
                        remoteTileListIterator.remove();
                    }
                    break;
                case EPISODE:
                    // The episode rule copies the image itself, and only for an exact video match,
                    // so this branch does not copy it again.
                    if (shouldRemoveRemoteTile((EpisodeTileEntity) keyTile, currentRemoteTile)) {
                        remoteTileListIterator.remove();
                    }
            }
        }
        return checkNumberRemoteTiles(remoteTileList, 1);
    }

    private boolean shouldAddDynamicTile(CarouselTileEntity keyTile,
                                         List<CarouselTileEntity> remoteTileList) {
        // A null key means no dynamic tile exists, so nothing is added.
        if (keyTile == null) {
            return false;
        }

        // Example: if the key is a series tile for series S and the remote list holds an episode
        // of S with the latest-episode style, the key is dropped and the remote list is left
        // untouched. Any other combination keeps the key.
        if (keyTile.getType() == SUPPORTED_TILES.SERIES) {
            for (CarouselTileEntity carouselTile : remoteTileList) {
                if (carouselTile.getType() == SUPPORTED_TILES.EPISODE) {
                    SeriesTileEntity seriesTileEntity = (SeriesTileEntity) keyTile;
                    EpisodeTileEntity episodeTileEntity = (EpisodeTileEntity) carouselTile;

                    boolean isSameSeries = isSameSeries(seriesTileEntity, episodeTileEntity);
                    boolean isLatestEpisode = episodeTileEntity.isLatestEpisodeStyle();

                    if (isSameSeries && isLatestEpisode) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private boolean shouldRemoveRemoteTile(EpisodeTileEntity keyTile, CarouselTileEntity remoteTile) {
        // For an episode key, a remote episode of the same series is removed when it has the same
        // video id, in which case the key takes its image, or when it is not latest-episode style.
        // A latest-episode tile of that series with a different id stays. A series tile for the
        // same series is always removed.
        switch (remoteTile.getType()) {
            case EPISODE:
                EpisodeTileEntity remoteEpisodeTile = (EpisodeTileEntity) remoteTile;
                boolean isSameSeries = isSameSeries(keyTile, remoteEpisodeTile);
                boolean isSameId = isSameVideoId(keyTile, remoteEpisodeTile);
                boolean isNotLatestEpisode = !remoteEpisodeTile.isLatestEpisodeStyle();

                if (isSameSeries && isSameId) {
                    //take the remote tile's image
                    keyTile.setImageUrl(remoteTile.getImageUrl());
                    return true;
                } else if (isSameSeries && isNotLatestEpisode) {
                    return true;
                }
                return false;
            case SERIES:
                return isSameSeries(keyTile, (SeriesTileEntity) remoteTile);
            default:
                return false;
        }
    }

    private boolean shouldRemoveRemoteTile(MovieTileEntity keyTile, CarouselTileEntity remoteTile) {
        // Only a remote movie with the same video id matches, and the type check runs before the
        // cast so other tile types never reach it.
        return (remoteTile.getType() == SUPPORTED_TILES.MOVIE) && isSameVideoId(keyTile, (MovieTileEntity) remoteTile);
    }

    private boolean shouldRemoveRemoteTile(SeriesTileEntity keyTile, CarouselTileEntity remoteTile) {
        // For a series key, a remote series tile with the same id is removed, and so are that
        // series' episodes unless they are latest-episode style. Latest-episode tiles are never
        // removed here, since shouldAddDynamicTile already drops the key when one is present.
        switch (remoteTile.getType()) {
            case EPISODE:
                EpisodeTileEntity remoteEpisodeTile = (EpisodeTileEntity) remoteTile;
                boolean isSameSeries = isSameSeries(keyTile, remoteEpisodeTile);
                boolean isNotLatestEpisode = !remoteEpisodeTile.isLatestEpisodeStyle();
                return isSameSeries && isNotLatestEpisode;
            case SERIES:
                return isSameSeries(keyTile, (SeriesTileEntity) remoteTile);
            default:
                return false;
        }
    }

    private boolean shouldRemoveRemoteTile(SpecialsTileEntity keyTile, CarouselTileEntity remoteTile) {
        // Same rule as for movies: only a special with a matching video id is removed.
        return (remoteTile.getType() == SUPPORTED_TILES.SPECIAL) && isSameVideoId(keyTile, (SpecialsTileEntity) remoteTile);
    }

    @Override
    protected Observable<List<CarouselTileEntity>> buildUseCase() {

        // combineLatest emits only after both sources have emitted once, then again each time
        // either one emits. Every emission reruns combineTiles on the latest list from each
        // source.
        Observable<List<CarouselTileEntity>> dynamicTile = dynamicTileCreator.create();

        Observable<List<CarouselTileEntity>> remoteTiles = fetchTiles();

        return Observable.combineLatest(dynamicTile, remoteTiles,
                this::combineTiles);
    }
}
