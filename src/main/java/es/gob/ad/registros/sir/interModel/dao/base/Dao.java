/*
 * Generic base for the DAOs: each subclass passes its entity class, and each public method runs in
 * a Spring transaction on the session bound to it. Create, read, update and delete go straight to
 * that session. Searches build either a query-by-example Criteria or a DetachedCriteria filter;
 * criteria() wraps the filter in an EXISTS subquery, then listar() adds ordering and paging, or
 * contar() projects a row count. Subclasses run positional HQL through consulta() and primero(),
 * and write Cola rows through encolar().
 */
package es.gob.ad.registros.sir.interModel.dao.base;

import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.model.Cola;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;
import org.hibernate.*;
import org.hibernate.criterion.*;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import java.io.Serializable;
import java.util.*;

/**
 * Implementación de IDao sobre la sesión actual de Hibernate.
 */
@Transactional
public abstract class Dao<T extends Serializable, K extends Serializable> implements IDao<T, K> {

	/** Sin paginar: todos los elementos. */
	protected static final int TODOS = -1;

	/** Estado pendiente de envío. */
	protected static final String PE = "PE";

	/** itProcesado pendiente de procesar. */
	protected static final Integer PROCESO_PENDIENTE = 0;

	/** errorTecnico en error técnico. */
	protected static final Integer ERROR_TECNICO = 1;

	/** The session factory. */
	@Autowired
	private SessionFactory sessionFactory;

	/** The entity class. */
	private final Class<T> clase;

	/**
	 * clase must be the mapped entity class, since get, Example searches and filtro() all query by
	 * it.
	 */
	protected Dao(Class<T> clase) {
		this.clase = clase;
	}

	private Session getSession() {
		// getCurrentSession needs the transaction that the class-level @Transactional opens.
		return sessionFactory.getCurrentSession();
	}

	@Override
	public T get(K id) {
		return getSession().get(clase, id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public K insert(T object) {
		// save returns the generated or assigned identifier, cast unchecked to K, so K must match
		// the entity's id type.
		return (K) getSession().save(object);
	}

	@Override
	public void update(T object) {
		// merge copies the state onto the managed instance; the argument itself is not made
		// persistent.
		getSession().merge(object);
	}

	@Override
	public void delete(K id) {
		// Loading first makes an unknown id a no-op rather than a failed delete.
		T object = get(id);
		if (object != null) {
			getSession().delete(object);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public int saveOrUpdate(T entity) {
		// Returns 1 after an insert and 2 after an update; an id that is set but has no row still
		// leads to an insert.
		K id = (K) sessionFactory.getPersistenceUnitUtil().getIdentifier(entity);
		if (id == null || get(id) == null) {
			insert(entity);
			return 1;
		}
		update(entity);
		return 2;
	}

	@Override
	public List<T> search(T objeto) {
		return searchPaginator(objeto, null, TODOS, TODOS);
	}

	@Override
	public List<T> searchPaginator(T objeto, List<Ordenamiento> criteriosDeOrden, int p_start, int p_limit) {
		return listar(porEjemplo(objeto), criteriosDeOrden, p_start, p_limit);
	}

	@Override
	public Long countSearch(T dummyEntity) {
		return contar(porEjemplo(dummyEntity));
	}

	@Override
	public List<T> searchParams(Map<FilterPorCampo, Object> mapParams, List<Ordenamiento> criteriosDeOrden,
			int inicio, int maxResult) {
		return listar(criteria(filtro(mapParams)), criteriosDeOrden, inicio, maxResult);
	}

	@Override
	public Long countSearchParams(Map<FilterPorCampo, Object> parameters) {
		return contar(criteria(filtro(parameters)));
	}

	private Criteria porEjemplo(T objeto) {
		// Example skips null properties and the identifier, so an object with every property null
		// matches every row.
		return getSession().createCriteria(clase).add(Example.create(objeto));
	}

	private DetachedCriteria filtro(Map<FilterPorCampo, Object> parametros) {
		DetachedCriteria filtro = filtro();
		// Remembers the association aliases already created, because creating the same alias twice
		// on one criteria fails.
		Set<String> alias = new HashSet<>();
		for (Map.Entry<FilterPorCampo, Object> parametro : parametros.entrySet()) {
			String ruta = ruta(filtro, alias, parametro.getKey().getNombreCampo());
			Object valor = parametro.getValue();
			switch (parametro.getKey().getTipoFiltro()) {
			case ENTRE:
				// ENTRE needs a List of at least two values, the inclusive lower and upper bounds.
				filtro.add(Restrictions.between(ruta, ((List<?>) valor).get(0), ((List<?>) valor).get(1)));
				break;
			case EMPIEZA:
				// A value "AB" becomes "AB%" here, and "%AB%" with ANYWHERE below.
				filtro.add(Restrictions.like(ruta, (String) valor, MatchMode.START));
				break;
			case CONTIENE:
				filtro.add(Restrictions.like(ruta, (String) valor, MatchMode.ANYWHERE));
				break;
			case MAYOR_QUE:
				filtro.add(Restrictions.gt(ruta, valor));
				break;
			case MENOR_QUE:
				filtro.add(Restrictions.lt(ruta, valor));
				break;
			case IN:
				filtro.add(Restrictions.in(ruta, (Collection<?>) valor));
				break;
			default:
				// Any other tipoFiltro compares for equality.
				filtro.add(Restrictions.eq(ruta, valor));
			}
		}
		return filtro;
	}

	/** Devuelve la ruta; si es a.b, crea antes el alias a de la asociación, una sola vez. */
	protected static String ruta(DetachedCriteria filtro, Set<String> alias, String ruta) {
		// For "asiento.cdIntercambio", punto is 7, so the alias "asiento" is created once and the
		// path resolves through it; with no dot, or a leading one, no alias is made.
		int punto = ruta.indexOf('.');
		if (punto > 0 && alias.add(ruta.substring(0, punto))) {
			filtro.createAlias(ruta.substring(0, punto), ruta.substring(0, punto));
		}
		return ruta;
	}

	/** Filtro vacío sobre la entidad, con un alias propio para criteria(). */
	protected DetachedCriteria filtro() {
		// The alias "filtro" keeps the subquery root apart from the outer root "this".
		return DetachedCriteria.forClass(clase, "filtro");
	}

	/** Criterio sobre las entidades que cumplen el filtro, cada una una vez. */
	protected Criteria criteria(DetachedCriteria filtro) {
		// Correlates the filter with the outer row, so rows joined through aliases never repeat an
		// entity in the list or the count. This mutates the filter, which therefore serves a
		// single call.
		filtro.add(Restrictions.eqProperty("id", "this.id")).setProjection(Projections.id());
		return getSession().createCriteria(clase).add(Subqueries.exists(filtro));
	}

	/** Lista el criterio ordenado (null = sin orden; campo nulo = la clave) y paginado (-1 = todo). */
	@SuppressWarnings("unchecked")
	protected List<T> listar(Criteria criteria, List<? extends Ordenamiento> criteriosDeOrden, int inicio,
			int maxResult) {
		if (criteriosDeOrden != null) {
			for (Ordenamiento orden : criteriosDeOrden) {
				// A null field orders by id.
				String campo = orden.getCampo() == null ? "id" : orden.getCampo().getNombreCampo();
				criteria.addOrder(orden.isAscendente() ? Order.asc(campo) : Order.desc(campo));
			}
		}
		// Paging applies only when both values are set: inicio 20 and maxResult 10 give rows 21 to
		// 30, while a -1 in either returns everything.
		if (inicio != TODOS && maxResult != TODOS) {
			criteria.setFirstResult(inicio).setMaxResults(maxResult);
		}
		return criteria.list();
	}

	/** Cuenta las entidades del criterio. */
	protected Long contar(Criteria criteria) {
		// On a criteria from criteria() this counts each matching entity once.
		return (Long) criteria.setProjection(Projections.rowCount()).uniqueResult();
	}

	/** Ejecuta una consulta HQL con parámetros ?1, ?2... y hasta maxResult filas (-1 = todas). */
	@SuppressWarnings("unchecked")
	protected <R> List<R> consulta(String hql, int maxResult, Object... parametros) {
		Query<R> query = getSession().createQuery(hql);
		for (int i = 0; i < parametros.length; i++) {
			// Positional parameters start at 1, so parametros[0] binds ?1.
			query.setParameter(i + 1, parametros[i]);
		}
		if (maxResult != TODOS) {
			query.setMaxResults(maxResult);
		}
		return query.list();
	}

	/** Primer resultado de una consulta HQL, o null. */
	protected <R> R primero(String hql, Object... parametros) {
		List<R> lista = consulta(hql, 1, parametros);
		// Which row comes first depends on the HQL having an order by.
		return lista.isEmpty() ? null : lista.get(0);
	}

	/** Las 00:00 de un día yyyyMMdd. */
	protected static Date desde(int dia) {
		// The year is dia / 10000, the month is the middle two digits minus 1 because Calendar
		// months start at 0, and the day is the last two digits; the calendar is lenient, so
		// out-of-range parts roll over.
		return new GregorianCalendar(dia / 10000, dia / 100 % 100 - 1, dia % 100).getTime();
	}

	/** Añade a la cola de procesamiento un elemento por código. */
	protected void encolar(Integer tipoProceso, Integer ibIntermediacion, String usuario, String idOficinaOrigen,
			String idOficina, List<String> elementos) {
		for (String elemento : elementos) {
			// Saves one Cola row per element in the current transaction; an empty list saves none.
			Cola cola = new Cola();
			cola.setTipoProceso(tipoProceso);
			cola.setIbIntermediacion(ibIntermediacion);
			cola.setCdUsuario(usuario);
			cola.setCdOficinaOrigen(idOficinaOrigen);
			cola.setCdOficina(idOficina);
			cola.setCdElemento(elemento);
			getSession().save(cola);
		}
	}
}
