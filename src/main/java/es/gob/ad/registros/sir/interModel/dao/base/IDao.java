package es.gob.ad.registros.sir.interModel.dao.base;

import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The interface Dao represents interface of all of daos.
 *
 * @param <T>
 *            entity class for the methods
 * @param <K>
 *            identifier
 */
public interface IDao<T extends Serializable, K extends Serializable> {

	/**
	 * Get by id.
	 *
	 * @param id
	 *            the identifier
	 * @return the object
	 */
	T get(K id);

	/**
	 * Insert the given object
	 *
	 * @param object
	 *            the object
	 * @return the identifier
	 */
	K insert(T object);

	/**
	 * Updates the given object
	 *
	 * @param object
	 *            the object
	 */
	void update(T object);

	/**
	 * deletes an object by entityId
	 *
	 * @param id
	 *            the id
	 */
	void delete(K id);

	/**
	 * Search.
	 *
	 * @param objeto
	 *            the objeto
	 * @return the list
	 */
	List<T> search(T objeto);

	/**
	 * Search paginator.
	 *
	 * @param objeto
	 *            the objeto
	 * @param criteriosDeOrden
	 *            criteria for ordering
	 * @param p_start
	 *            the p_start
	 * @param p_limit
	 *            the p_limit
	 * @return the list
	 */
	List<T> searchPaginator(T objeto, List<Ordenamiento> criteriosDeOrden, int p_start, int p_limit);

	/**
	 * Save if the object does not exists, Update otherwise
	 *
	 * @param entity
	 *            the entity
	 * @return the int
	 */
	int saveOrUpdate(T entity);

	/**
	 * Count search.
	 *
	 * @param dummyEntity
	 *            the dummy entity
	 * @return the long
	 */
	Long countSearch(T dummyEntity);

	/**
	 * Recoge una lista de Objetos, según el filtro pasado en los parámetros del
	 * método. Si se pasa una lista de criterios de ordenamiento, se aplicará el
	 * orden en el resultado, en el campo que indique el criterio, o por defecto
	 * por la clave primaria. Si el criterio es nulo, NO se aplicará ninguna
	 * ordenación. Además, si el valor del parámetro inicio-maxresult es -1, se
	 * recogerán todos los elementos.
	 * 
	 * @param inicio
	 *            La posición de la lista en la que se encuentra el primer
	 *            elemento que se desea recoger (para paginación).
	 * @param maxResult
	 *            El número total de elementos que se desean recoger (para
	 *            paginación). En caso de querer recoger todos, se pasará el
	 *            valor -1.
	 * @param mapParams
	 *            Extrae los datos oportunos para añadir al criterio de búsqueda
	 *            el filtro apropiado según los datos recibidos.
	 * @param criteriosDeOrden
	 *            La ordenación asociada. Si es nulo es que NO se quiere ningún
	 *            tipo de ordenamiento.
	 * @return la lista de elementos solicitada.
	 */
	List<T> searchParams(Map<FilterPorCampo, Object> mapParams, List<Ordenamiento> criteriosDeOrden, int inicio,
			int maxResult);

	/**
	 * Devuelve el total de objetos existentes bajo el filtro que se usa en el
	 * método padre searchParams
	 * 
	 * @param parameters
	 *            los criterios de búsqueda
	 * 
	 * @return El total de objetos usados para la paginación.
	 */
	Long countSearchParams(Map<FilterPorCampo, Object> parameters);

}
